package com.dradera.recoverdata.recovery.video.playback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine PlaybackStateCallback starts with the recovery's outcome: on success the recover
 * controls go away (UpdateControlsVisibility.kt: updateControlsVisibility), and the one-off scope
 * ends.
 */
final class RecoveryVideoPlayerFragment$onMainActionClick$1$1$1$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RecoveryVideoPlayerFragment fragment;
    private final boolean recovered;

    RecoveryVideoPlayerFragment$onMainActionClick$1$1$1$1$1(RecoveryVideoPlayerFragment fragment, boolean recovered,
            Continuation<?> completion) {
        this.fragment = fragment;
        this.recovered = recovered;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        UpdateControlsVisibilityKt.updateControlsVisibility(scope, fragment, recovered);
        return Unit.INSTANCE;
    }
}
