/*
 * One Function0 class handles several image preview actions, and the index given at construction
 * picks the action run by invoke(). Index 0 builds the delete ConfirmDialog, which carries
 * instances 1 and 2 as its confirm and cancel actions. Index 3 returns a back-press callback, and
 * the other indexes act on the fragment and return Unit. Indexes 1 and the default both find the
 * shown file by using the pager's current page as an index into the media list.
 */
package ui.photos;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.ads2.RewardedAdLoader;
import kotlin.Unit;
import app.componentmanager.BaseActivity;
import dialog.ConfirmDialog;
import kotlin.jvm.functions.Function0;
import loading.AdHelper;
import app.recovery.media.MediaItem;
import app.recovery.media.RecoveredItemsState;
import databinding.PreviewBinding;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.photo.WaImagePreviewFragment;

import java.io.File;
import java.util.List;

public final class PreviewActionCallback implements Function0 {
    /**
     * 0 builds the delete dialog, 1 deletes, 2 cancels, 3 builds a back-press callback, 4 starts
     * recovery, 5 shows the dialog, 6 navigates, and any other value shares.
     */
    public final int index;
    public final WaImagePreviewFragment fragment;

    public PreviewActionCallback(WaImagePreviewFragment waImagePreviewFragment, int i) {
        this.index = i;
        this.fragment = waImagePreviewFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        WaImagePreviewFragment waImagePreviewFragment = this.fragment;
        switch (this.index) {
            case 0:
                Context requireContext = waImagePreviewFragment.requireContext();
                String string = waImagePreviewFragment.getString(R.string.delete_image);
                String string2 = waImagePreviewFragment.getString(R.string.delete_image_confirmation);
                String string3 = waImagePreviewFragment.getString(R.string.delete);
                String string4 = waImagePreviewFragment.getString(R.string.cancel);
                // The dialog gets red as its colour, a callback with index 1 for confirm and one
                // with index 2 for cancel.
                return new ConfirmDialog(requireContext, string, string2, string3, string4, R.color.red, new PreviewActionCallback(waImagePreviewFragment, 1), new PreviewActionCallback(waImagePreviewFragment, 2), 128);
            case 1:
                // Reads a snapshot of the ui state; the pager's current page must be a valid index
                // into its media list, or get() throws.
                List list = ((RecoveredItemsState) ((kotlinx.coroutines.flow.k) waImagePreviewFragment.getViewModel().uiState.a).l()).media;
                PreviewBinding previewBinding = waImagePreviewFragment.binding;
                File file = new File(((MediaItem) list.get(((ViewPager2) previewBinding.viewPager).getCurrentItem())).path);
                // A missing file only shows a file-not-found message; deleteFile is still called
                // afterwards, with a FragmentCallback of index 2. The dialog is then dismissed.
                if (!file.exists()) {
                    Context context = waImagePreviewFragment.getContext();
                    if (context != null) {
                        String string5 = waImagePreviewFragment.getString(R.string.file_not_found);
                        com.bumptech.glide.c_2.Q(context, string5);
                    }
                }
                waImagePreviewFragment.getViewModel().deleteFile(file, new FragmentCallback(waImagePreviewFragment, 2));
                ((ConfirmDialog) waImagePreviewFragment.deleteDialog.getValue()).dismiss();
                return Unit.INSTANCE;
            case 2:
                ((ConfirmDialog) waImagePreviewFragment.deleteDialog.getValue()).dismiss();
                return Unit.INSTANCE;
            case 3:
                return new preview.BackPressCallback(waImagePreviewFragment);
            case 4:
                // Does nothing while the fragment is being removed; otherwise isInitialized is
                // cleared before either branch runs.
                if (!waImagePreviewFragment.isRemoving()) {
                    waImagePreviewFragment.isInitialized = false;
                    // When the flag is set, the recovering dialog opens directly; otherwise a
                    // loading dialog is shown and a rewarded ad is loaded with a FragmentCallback
                    // of index 3.
                    if (android.support.v4.media.session.b_2.d) {
                        waImagePreviewFragment.showRecoveringDialog();
                    } else {
                        FragmentActivity requireActivity = waImagePreviewFragment.requireActivity();
                        waImagePreviewFragment.getString(R.string.loading_ad);
                        AdHelper.showLoadingDialog(requireActivity);
                        FragmentActivity requireActivity2 = waImagePreviewFragment.requireActivity();
                        new RewardedAdLoader(requireActivity2).load(new FragmentCallback(waImagePreviewFragment, 3));
                    }
                }
                return Unit.INSTANCE;
            case 5:
                ((ConfirmDialog) waImagePreviewFragment.deleteDialog.getValue()).show();
                return Unit.INSTANCE;
            case 6:
                androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(waImagePreviewFragment);
                // Only when a controller is found is the preview destination id handed on;
                // otherwise nothing happens.
                if (navController != null) {
                    android.support.v4.media.session.b_2.G(navController, R.id.waImagePreviewFragment);
                }
                return Unit.INSTANCE;
            default:
                List list2 = ((RecoveredItemsState) ((kotlinx.coroutines.flow.k) waImagePreviewFragment.getViewModel().uiState.a).l()).media;
                PreviewBinding previewBinding2 = waImagePreviewFragment.binding;
                File file2 = new File(((MediaItem) list2.get(((ViewPager2) previewBinding2.viewPager).getCurrentItem())).path);
                // The cast needs the context to be a BaseActivity, which holds when getContext()
                // is PreviewBaseFragment's version returning its wrapper.
                Context context3 = waImagePreviewFragment.getContext();
                if (context3 != null) {
                    com.bumptech.glide.c_2.N((BaseActivity) context3, "Check this out I recovered this using app linked below \ud83d\udc47", file2);
                }
                return Unit.INSTANCE;
        }
    }
}
