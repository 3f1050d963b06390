/*
 * Holds the player fragment and the video file captured at the click. invoke forwards both, with
 * its own continuation, to recoverFileAndShowSheet and returns that call's result unchanged.
 */
package com.dradera.msgrecovery.video;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The recovery coroutine the recovering sheet starts once shown: copies the video into the
 * recovery folder, then plays the sheet's done animation (the Kotlin body recoverFileAndShowSheet).
 */
final class VideoPlayerFragment$onMainActionClick$1$1 implements Function2<Object, Continuation<Object>, Object> {
    private final VideoPlayerFragment fragment;
    private final File file;

    VideoPlayerFragment$onMainActionClick$1$1(VideoPlayerFragment fragment, File file, Continuation<?> completion) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        // The constructor's completion is not stored. Only the continuation given to invoke is
        // used.
        return RecoverFileAndShowSheetKt.recoverFileAndShowSheet(fragment, file, continuation);
    }
}
