/*
 * Animation listener that manages the video recovery fragment's bottom-sheet dialogs around an
 * animation, with the constructor's mode choosing the behaviour. In mode 0, the start callback
 * locks recoveryDialog and the end callback dismisses it. In any other mode, the end callback
 * closes progressDialog, stores the adapter's selected positions in the view model and then opens
 * the recovery dialog. The cancel and repeat callbacks do nothing in either mode except check that
 * the animator is not null.
 */
package video.recovery.callbacks;

import android.animation.Animator;

import app.filelist.FileAdapter;

import com.dradera.recoverdata.recovery.video.VideoRecoveryFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import z8.Intrinsics;

public final class VideoRecoveryAnimatorListener implements Animator.AnimatorListener {

    /**
     * Fixed at construction: 0 drives recoveryDialog, and any other value drives progressDialog
     * followed by the recovery dialog.
     */
    public final int mode;
    public final VideoRecoveryFragment fragment;

    public VideoRecoveryAnimatorListener(VideoRecoveryFragment fragmentObj, int modeIndex) {
        this.mode = modeIndex;
        this.fragment = fragmentObj;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            // A null recoveryDialog means no dialog exists, so the end callback does nothing.
            case 0: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                BottomSheetDialog bottomSheet = this.fragment.recoveryDialog;
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                    return;
                }
                return;
            }
            // The selection is copied into the view model before showRecoveryDialog runs, so the
            // dialog opens with the items currently ticked in the adapter.
            default: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                BottomSheetDialog progressDialog = videoRecoveryFragment.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                FileAdapter fileAdapter = videoRecoveryFragment.itemsListAdapter;
                // The helper reports that itemsListAdapter was never initialised, and the throw
                // ensures execution never goes on with a null adapter.
                if (fileAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                    throw null;
                }
                videoRecoveryFragment.getViewModel().setSelectedItems(fileAdapter.getSelectedPositions());
                videoRecoveryFragment.showRecoveryDialog();
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            // The dialog is made uncancelable by both back press and outside touch while the
            // animation runs, so only the end callback closes it; each step rereads the field and
            // skips it when it is null.
            case 0: {
                Intrinsics.checkNotNullParameter(animator, "animation");
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                BottomSheetDialog cancelableDialog = videoRecoveryFragment.recoveryDialog;
                if (cancelableDialog != null) {
                    cancelableDialog.setCancelable(false);
                }
                BottomSheetDialog touchDialog = videoRecoveryFragment.recoveryDialog;
                if (touchDialog != null) {
                    touchDialog.setCanceledOnTouchOutside(false);
                    return;
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }
}
