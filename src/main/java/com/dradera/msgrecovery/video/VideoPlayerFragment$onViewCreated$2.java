/*
 * Holds the player fragment and the path of the video being played. invoke hands both, with its
 * continuation, to updateRecoveredButtons and returns whatever that returns.
 */
package com.dradera.msgrecovery.video;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine VideoPlayerFragment.onViewCreated starts: shows share or recover for the played
 * video (the Kotlin body updateRecoveredButtons).
 */
final class VideoPlayerFragment$onViewCreated$2 implements Function2<Object, Continuation<Object>, Object> {
    private final VideoPlayerFragment fragment;
    private final String videoPath;

    VideoPlayerFragment$onViewCreated$2(VideoPlayerFragment fragment, String videoPath, Continuation<?> completion) {
        this.fragment = fragment;
        this.videoPath = videoPath;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        // A suspension returned here passes straight up to the launching coroutine.
        return UpdateRecoveredButtonsKt.updateRecoveredButtons(fragment, videoPath, continuation);
    }
}
