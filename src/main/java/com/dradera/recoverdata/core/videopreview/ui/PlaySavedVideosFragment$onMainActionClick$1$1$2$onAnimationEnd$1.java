/*
 * Function2 that keeps the fragment, the item position and the isAdd flag captured when the
 * animation ended. Its invoke forwards them to onRecoveryAnimationEnd.
 */
package com.dradera.recoverdata.core.videopreview.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine RecoverAnimatorListener starts when the recovering animation ends: PlaySavedVideosFragment.onRecoveryAnimationEnd. */
final class PlaySavedVideosFragment$onMainActionClick$1$1$2$onAnimationEnd$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PlaySavedVideosFragment fragment;
    private final int position;
    private final boolean isAdd;

    PlaySavedVideosFragment$onMainActionClick$1$1$2$onAnimationEnd$1(PlaySavedVideosFragment fragment, int position, boolean isAdd,
            Continuation<?> completion) {
        this.fragment = fragment;
        this.position = position;
        this.isAdd = isAdd;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The coroutine's continuation is passed through and the suspend call's return value is
        // handed back unchanged, so if that call suspends, this invoke suspends too.
        return fragment.onRecoveryAnimationEnd(position, isAdd, continuation);
    }
}
