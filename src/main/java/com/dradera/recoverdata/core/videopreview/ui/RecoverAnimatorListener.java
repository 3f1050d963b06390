/*
 * When the recover animation ends, marks the page's video as recovered in the video recovery view
 * model, closes the recovering bottom sheet, and launches a coroutine, on a scope taken from the
 * fragment, that carries on with the position and the recovering flag. Only the end of the
 * animation triggers work.
 */
package com.dradera.recoverdata.core.videopreview.ui;

import android.animation.Animator;

import androidx.lifecycle.u_2;

import com.dradera.recoverdata.recovery.video.VideoRecoveryViewModel;

import java.util.Collections;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import z8.Intrinsics;

public final class RecoverAnimatorListener implements Animator.AnimatorListener {
    public final boolean isRecovering;
    public final PlaySavedVideosFragment fragment;
    public final int position;

    public RecoverAnimatorListener(PlaySavedVideosFragment playSavedVideosFragment, int position, boolean isRecovering) {
        this.fragment = playSavedVideosFragment;
        this.position = position;
        this.isRecovering = isRecovering;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.e(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.e(animator, "animation");
        PlaySavedVideosFragment playSavedVideosFragment = this.fragment;
        ((VideoRecoveryViewModel) playSavedVideosFragment.recoveryViewModelLazy.getValue()).markRecovered(Collections.singletonList(this.position));
        BottomSheetDialog bottomSheetRecoveringFilesBinding = this.fragment.recoveringDialog;
        // recoveringDialog must be set before the animation ends; otherwise this method throws
        // instead of dismissing, and the position has already been marked.
        if (bottomSheetRecoveringFilesBinding == null) {
            Intrinsics.h("recoveringFilesBs");
            throw null;
        }
        bottomSheetRecoveringFilesBinding.dismiss();
        // Launched only after the sheet is dismissed, so the follow-up work starts with the sheet
        // closed.
        kotlinx.coroutines.a_2.e(u_2.f(playSavedVideosFragment), null, null, new PlaySavedVideosFragment$onMainActionClick$1$1$2$onAnimationEnd$1(this.fragment, this.position, this.isRecovering, null), 3);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.e(animator, "animation");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.e(animator, "animation");
    }
}
