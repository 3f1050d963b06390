package com.dradera.recoverdata.recovery.video;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine MainActionShowListener starts once the "recovering" sheet is shown
 * (VideoRecoveryFragment.recoverSelectedVideos).
 */
final class VideoRecoveryFragment$onMainActionClick$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Context context;
    private final VideoRecoveryFragment fragment;

    VideoRecoveryFragment$onMainActionClick$1$1(Context context, VideoRecoveryFragment fragment, Continuation<?> completion) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return fragment.recoverSelectedVideos(context, continuation);
    }
}
