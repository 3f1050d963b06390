/*
 * Finishes a delete in the image preview once its animation ends. It hands the deleted list to the
 * saved-media view model and dismisses the bottom sheet. If the preview adapter is now empty, it
 * runs the fragment's back-press callback. The cancel, repeat and start callbacks do nothing.
 */
package app.imagepreview;

import android.animation.Animator;

import com.dradera.recoverdata.core.imagepreview.ui.ImagePreviewFragment;
import com.dradera.recoverdata.saved.core.ui.SavedMediaViewModel;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import app.preview.PreviewAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DeleteAnimationListener implements Animator.AnimatorListener {
    public final BottomSheetDialog dialog;
    public final List deletedItems;
    public final ImagePreviewFragment fragment;

    public DeleteAnimationListener(ImagePreviewFragment imagePreviewFragment, List list, BottomSheetDialog bottomSheetDialog) {
        this.fragment = imagePreviewFragment;
        this.deletedItems = list;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        ArrayList pendingFiles = ImagePreviewFragment.pendingFiles;
        ImagePreviewFragment imagePreviewFragment = this.fragment;
        ((SavedMediaViewModel) imagePreviewFragment.savedMediaViewModel.getValue()).setFiles(this.deletedItems);
        this.dialog.dismiss();
        // The adapter is held through a Reference, so it may be gone. A null reference or a
        // cleared adapter skips the empty check.
        Reference adapterRef = imagePreviewFragment.adapterRef;
        if (adapterRef != null) {
            PreviewAdapter previewAdapter = (PreviewAdapter) adapterRef.get();
            // Example: deleting the last remaining image leaves zero items, so the back-press
            // handling runs.
            if (previewAdapter != null && previewAdapter.getItemCount() == 0) {
                imagePreviewFragment.getBackPressCallback().handleOnBackPressed();
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
