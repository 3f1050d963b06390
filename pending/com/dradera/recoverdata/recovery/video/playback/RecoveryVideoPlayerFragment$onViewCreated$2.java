package com.dradera.recoverdata.recovery.video.playback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine RecoveryVideoPlayerFragment.onViewCreated starts (CheckRecovered.kt: checkRecovered). */
final class RecoveryVideoPlayerFragment$onViewCreated$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RecoveryVideoPlayerFragment fragment;
    private final String path;

    RecoveryVideoPlayerFragment$onViewCreated$2(RecoveryVideoPlayerFragment fragment, String path, Continuation<?> completion) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return CheckRecoveredKt.checkRecovered(fragment, path, continuation);
    }
}
