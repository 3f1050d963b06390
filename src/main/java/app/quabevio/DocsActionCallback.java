/*
 * Runs one of the documents fragment's actions, chosen by the action code fixed at construction.
 * Each call either returns a built object (the delete confirmation dialog or a
 * DocsFragmentDelegate) or runs a step and returns o_2.a. The delete flow uses three codes. Code 0
 * builds the dialog, code 4 shows the dialog held in fragment.deleteDialog, and code 1 or code 7
 * closes it; code 7 deletes the selected items first. Code 5 passes the selected items' files on
 * and then reloads. Code 6 starts recovery, either at once or after a rewarded ad.
 */
package app.quabevio;

import app.ads2.RewardedAdLoader;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.docs.QuabeVioFragment;

import dialog.ConfirmDialog;

import java.io.File;
import java.util.ArrayList;

import kotlinx.coroutines.flow.k;

import l8.o_2;

import m8.j_2;

import app.recovery.media.MediaItem;
import app.recovery.media.RecoveredItemsState;

public final class DocsActionCallback implements y8.a_2 {
    // Selects which fragment action this callback runs.
    public final int action;
    public final QuabeVioFragment fragment;

    public DocsActionCallback(final QuabeVioFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only codes 0 to 6 have their own branch; code 7 and every other value fall into the
        // default branch, which deletes.
        switch (this.action) {
            case 0: {
                final QuabeVioFragment fragment = this.fragment;
                final Context context = fragment.requireContext();
                final String title = fragment.getString(R.string.delete_documents);
                final String message = fragment.getString(R.string.delete_documents_confirmation);
                final String confirmText = fragment.getString(R.string.delete);
                final String cancelText = fragment.getString(R.string.cancel);
                // Confirming runs the default branch, which deletes the selection and then
                // dismisses the dialog; cancelling runs code 1, which only dismisses it.
                final DocsActionCallback onConfirm = new DocsActionCallback(fragment, 7);
                final DocsActionCallback onCancel = new DocsActionCallback(fragment, 1);
                return new ConfirmDialog(context, title, message, confirmText, cancelText, R.color.red, onConfirm, onCancel, 128);
            }
            case 1: {
                ((ConfirmDialog) this.fragment.deleteDialog.getValue()).dismiss();
                return o_2.a;
            }
            case 2: {
                final QuabeVioFragment fragment = this.fragment;
                return new DocsFragmentDelegate(fragment);
            }
            case 3: {
                this.fragment.handleRecoverClick();
                return o_2.a;
            }
            case 4: {
                ((ConfirmDialog) this.fragment.deleteDialog.getValue()).show();
                return o_2.a;
            }
            case 5: {
                final QuabeVioFragment fragment = this.fragment;
                final Context context = fragment.getContext();
                if (context != null) {
                    // The selection is read from the items flow's current value when the action
                    // runs, so it matches what the list shows at that moment.
                    final Iterable items = ((RecoveredItemsState) ((k) fragment.getCoreViewModel().itemsState.flow).l()).items;
                    final ArrayList selectedItems = new ArrayList<>();
                    // Only items whose selected flag is set are kept; with no selection, an empty
                    // file list is passed on.
                    for (final Object next : items) {
                        if (((MediaItem) next).selected) {
                            selectedItems.add(next);
                        }
                    }
                    final ArrayList files = new ArrayList<>(j_2.a0(selectedItems, 10));
                    for (final MediaItem item : (ArrayList<MediaItem>) selectedItems) {
                        // Each selected item becomes a File built from its stored path, in the
                        // same order as the state list.
                        files.add(new File(item.path));
                    }
                    com.bumptech.glide.c_2.M(context, files);
                }
                // The reload runs even when the fragment has no context and nothing was passed on.
                fragment.getCoreViewModel().reload();
                return o_2.a;
            }
            case 6: {
                // When the flag is set, no ad is shown and the recovering dialog opens straight
                // away. Otherwise a rewarded ad is loaded, and its result string goes to status
                // callback code 0.
                final boolean skipAd = android.support.v4.media.session.b_2.d;
                final QuabeVioFragment fragment = this.fragment;
                if (skipAd) {
                    fragment.showRecoveringDialog();
                } else {
                    final FragmentActivity requireActivity = fragment.requireActivity();
                    new RewardedAdLoader(requireActivity).load(new DocsStatusCallback(fragment, 0));
                }
                return o_2.a;
            }
            default: {
                final QuabeVioFragment fragment = this.fragment;
                // The delete result goes to status callback code 2, which shows a toast and
                // reloads. The dialog is dismissed as soon as deleteSelected returns.
                fragment.getCoreViewModel().deleteSelected(new DocsStatusCallback(fragment, 2));
                ((ConfirmDialog) fragment.deleteDialog.getValue()).dismiss();
                return o_2.a;
            }
        }
    }
}
