/*
 * Handles seven click actions with one listener, where type decides what target and data are cast
 * to. Types 0 and 5 cancel a delete sheet for SavedFragment and ImagePreviewFragment, 1 opens the
 * delete confirmation sheet, 2 and the default forward a list item from ContentPresenter or
 * FileGridAdapter, 3 dismisses a sheet and loads a rewarded ad for QuabeVioFragment, and 4 passes
 * a file path to c_2.O for VideoPlayerFragment. Case 1 wires a type 0 instance of this class onto
 * its own cancel button, so the sheet it opens is closed by case 0.
 */
package recovery.saved.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.docs.QuabeVioFragment;
import com.dradera.msgrecovery.video.VideoPlayerFragment;
import com.dradera.recoverdata.core.imagepreview.ui.ImagePreviewFragment;
import com.dradera.recoverdata.saved.core.ui.DeleteFilesClickListener;
import com.dradera.recoverdata.saved.core.ui.SavedFragment;
import com.dradera.recoverdata.saved.core.ui.SavedMediaViewModel;

import countrypicker.ContentPresenter;
import countrypicker.ContentPresenter.ContentViewHolder;

import dialogs.LoadingDialogBinding;

import app.gallery.FileGridAdapter;
import app.gallery.ImageViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ads2.RewardedAdLoader;

import app.quabevio.DocsStatusCallback;

public final class SavedViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    /**
     * Target and data must be of the types the chosen case casts to, or the click throws
     * ClassCastException.
     */
    public SavedViewClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object data = this.data;
        Object obj = this.target;
        switch (type) {
            case 0:
                {
                    SavedFragment savedFragment = (SavedFragment) obj;
                    // Selection and delete state are cleared first, then the sheet passed as data
                    // is dismissed.
                    savedFragment.getSavedMediaViewModel().clearSelection();
                    savedFragment.getSavedMediaViewModel().clearDeleting();
                    ((BottomSheetDialog) data).dismiss();
                    return;
                }
            case 1:
                {
                    // The selected list of the SavedFragUiState passed as data is captured now and
                    // later handed to DeleteFilesClickListener.
                    List selectedFiles = ((SavedFragUiState) data).selectedFiles;
                    SavedFragment savedFragment = (SavedFragment) obj;
                    savedFragment.getClass();
                    Context requireContext = savedFragment.requireContext();
                    BottomSheetDialog newDialog = new BottomSheetDialog(requireContext, R.style.BottomSheetStyle);
                    // The sheet is neither cancelable nor closed by an outside touch, so only its
                    // delete and cancel buttons end it.
                    newDialog.setCancelable(false);
                    newDialog.setCanceledOnTouchOutside(false);
                    // The new dialog and its binding replace the fragment's dialog and
                    // mediaCallback fields on every click.
                    savedFragment.dialog = newDialog;
                    LoadingDialogBinding loadingDialogBinding = savedFragment.mediaCallback = LoadingDialogBinding.inflate(savedFragment.getLayoutInflater());
                    BottomSheetDialog bottomSheetDialog = savedFragment.dialog;
                    if (bottomSheetDialog != null) {
                        ConstraintLayout root = (ConstraintLayout) loadingDialogBinding.root;
                        if (root != null) {
                            bottomSheetDialog.setContentView(root);
                            LoadingDialogBinding loadingDialogBinding2 = savedFragment.mediaCallback;
                            // Delete goes to DeleteFilesClickListener with the fragment, the
                            // captured selection and this sheet.
                            if (loadingDialogBinding2 != null) {
                                ((Button) loadingDialogBinding2.deleteButton).setOnClickListener(new DeleteFilesClickListener(savedFragment, selectedFiles, bottomSheetDialog));
                            }
                            LoadingDialogBinding loadingDialogBinding3 = savedFragment.mediaCallback;
                            // Cancel uses type 0 of this class with the same sheet, which clears
                            // state and dismisses it.
                            if (loadingDialogBinding3 != null) {
                                ((Button) loadingDialogBinding3.cancelButton).setOnClickListener(new SavedViewClickListener(0, savedFragment, bottomSheetDialog));
                            }
                            bottomSheetDialog.show();
                        }
                    }
                    return;
                }
            case 2:
                {
                    ContentPresenter contentPresenter = (ContentPresenter) obj;
                    // Uses the holder's current adapter position. A click on a holder with no
                    // position is ignored.
                    int position = ((ContentViewHolder) data).getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The item at that position is taken from the presenter's items and passed to
                    // onItemClick.
                    contentPresenter.onItemClick.invoke(contentPresenter.items.get(position));
                    return;
                }
            case 3:
                {
                    ((BottomSheetDialog) data).dismiss();
                    QuabeVioFragment quabeVioFragment = (QuabeVioFragment) obj;
                    // The sheet is already dismissed at this point; requireActivity() throws
                    // IllegalStateException if the fragment is no longer attached.
                    FragmentActivity requireActivity = quabeVioFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // The rewarded-ad result is reported to DocsStatusCallback type 4 for this
                    // fragment.
                    new RewardedAdLoader(requireActivity).load(new DocsStatusCallback(quabeVioFragment, 4));
                    return;
                }
            case 4:
                {
                    // data is the file path; with no context, as from a detached fragment, the
                    // click does nothing.
                    Context context = ((VideoPlayerFragment) obj).getContext();
                    if (context != null) {
                        String path = (String) data;
                        com.bumptech.glide.c_2.O(context, new File(path));
                    }
                    return;
                }
            case 5:
                {
                    ArrayList pendingFiles = ImagePreviewFragment.pendingFiles;
                    // Same cancel steps as case 0, with the view model taken from the fragment's
                    // lazy savedMediaViewModel.
                    ImagePreviewFragment imagePreviewFragment = (ImagePreviewFragment) obj;
                    ((SavedMediaViewModel) imagePreviewFragment.savedMediaViewModel.getValue()).clearSelection();
                    ((SavedMediaViewModel) imagePreviewFragment.savedMediaViewModel.getValue()).clearDeleting();
                    ((BottomSheetDialog) data).dismiss();
                    return;
                }
            default:
                {
                    FileGridAdapter fileGridAdapter = (FileGridAdapter) obj;
                    // Same NO_POSITION guard as case 2; the item at that position in the adapter's
                    // current list goes to imageLoader.
                    int gridPosition = ((ImageViewHolder) data).getBindingAdapterPosition();
                    if (gridPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Object item = fileGridAdapter.getCurrentList().get(gridPosition);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    fileGridAdapter.imageLoader.invoke(item);
                    return;
                }
        }
    }

    /**
     * Builds the type 3 listener, with the sheet to dismiss as data and the fragment as target.
     */
    public SavedViewClickListener(BottomSheetDialog bottomSheetDialog, QuabeVioFragment quabeVioFragment) {
        this.type = 3;
        this.data = bottomSheetDialog;
        this.target = quabeVioFragment;
    }
}
