package com.dradera.recoverdata.recovery.video.playback;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine the shown "recovering" sheet starts (StartRecovery.kt: startRecovery). */
final class RecoveryVideoPlayerFragment$onMainActionClick$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FragmentActivity activity;
    private final RecoveryVideoPlayerFragment fragment;
    private final ArrayList files;

    RecoveryVideoPlayerFragment$onMainActionClick$1$1(FragmentActivity activity, RecoveryVideoPlayerFragment fragment,
            ArrayList files, Continuation<?> completion) {
        this.activity = activity;
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return StartRecoveryKt.startRecovery(fragment, activity, files, continuation);
    }
}
