/*
 * Reacts to animation callbacks on the image recovery screen, with kind choosing the behaviour.
 * When an animation ends, kind 0 only dismisses the scan dialog. Any other kind dismisses the
 * loading dialog, copies the adapter's current selection into the view model, clears the selection
 * and then navigates to the upscale dialog. The cancel, repeat and start callbacks do nothing
 * beyond checking their argument.
 */
package app.recovery.photo;

import android.animation.Animator;
import android.os.Bundle;
import android.support.v4.media.session.b_2;

import androidx.navigation.d_2;
import androidx.navigation.h_2;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.core.FileInfo;
import com.dradera.recoverdata.recovery.photo.ImageRecoveryFragment;
import com.dradera.recoverdata.recovery.photo.PhotoRecoveryViewModel;

import app.filelist.FileAdapter;
import androidx.appcompat.app.AppCompatDialog;
import z8.f_2;

import java.util.ArrayList;

public final class ImageRecoveryAnimatorListener implements Animator.AnimatorListener {
    /**
     * 0 selects the scan-dialog branch; every other value takes the default branch.
     */
    public final int kind;
    public final ImageRecoveryFragment fragment;

    public ImageRecoveryAnimatorListener(ImageRecoveryFragment imageRecoveryFragment, int i) {
        this.kind = i;
        this.fragment = imageRecoveryFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                f_2.e(animator, "animation");
                return;
            default:
                f_2.e(animator, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                f_2.e(animator, "animation");
                AppCompatDialog bottomSheet = this.fragment.scanDialog;
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                    return;
                }
                return;
            default:
                f_2.e(animator, "animation");
                ImageRecoveryFragment imageRecoveryFragment = this.fragment;
                AppCompatDialog bottomSheet2 = imageRecoveryFragment.loadingDialog;
                if (bottomSheet2 != null) {
                    bottomSheet2.dismiss();
                }
                // A missing itemsListAdapter ends this branch with an exception, so the adapter
                // must be set before such an animation finishes.
                FileAdapter fileAdapter = imageRecoveryFragment.itemsListAdapter;
                if (fileAdapter == null) {
                    f_2.h("itemsListAdapter");
                    throw null;
                }
                // Positions and paths are both copied out of the adapter before clearSelection is
                // called below. The view model therefore receives the selection as it stood when
                // the animation ended.
                ArrayList selectedPositions = fileAdapter.getSelectedPositions();
                imageRecoveryFragment.getViewModel().setSelectedPositions(selectedPositions);
                PhotoRecoveryViewModel viewModel = imageRecoveryFragment.getViewModel();
                FileAdapter fileAdapter2 = imageRecoveryFragment.itemsListAdapter;
                if (fileAdapter2 == null) {
                    f_2.h("itemsListAdapter");
                    throw null;
                }
                Iterable<FileInfo> selectedItems = fileAdapter2.getSelectedItems();
                ArrayList arrayList = new ArrayList(m8.j_2.a0(selectedItems, 10));
                for (FileInfo path : selectedItems) {
                    arrayList.add(path.getPath());
                }
                // selectedPaths is replaced rather than appended to, so paths from an earlier
                // selection do not linger. For example, if three items are selected now, the list
                // holds exactly those three paths.
                viewModel.selectedPaths.clear();
                viewModel.selectedPaths.addAll(arrayList);
                imageRecoveryFragment.clearSelection();
                // If no controller is found, or its current destination is missing or is not
                // photoRecoveryFragment, the method returns without navigating.
                d_2 navController = b_2.j(imageRecoveryFragment);
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    h_2 destination = navController.g();
                    if (destination != null && R.id.photoRecoveryFragment == destination.h) {
                        // An empty Bundle is passed, so no arguments travel with this navigation.
                        navController.m(R.id.action_photoRecoveryFragment_to_dialogUpScaleRecoveredImage, bundle, null);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                f_2.e(animator, "animation");
                return;
            default:
                f_2.e(animator, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                f_2.e(animator, "animation");
                return;
            default:
                f_2.e(animator, "animation");
                return;
        }
    }
}
