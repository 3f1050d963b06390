package recovery.saved.ui;

import android.animation.Animator;

import com.dradera.recoverdata.saved.core.ui.SavedFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The end of the saved screen's delete animation (kind 0): the delete sheet closes. Per the
 * Animator contract a cancelled animation still reaches onAnimationEnd.
 */
public final class DeleteAnimationListener implements Animator.AnimatorListener {
    public final BottomSheetDialog dialog;
    public final SavedFragment fragment;
    public final int kind;

    public DeleteAnimationListener(BottomSheetDialog dialog, SavedFragment fragment, int kind) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        fragment.dialog = null;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
