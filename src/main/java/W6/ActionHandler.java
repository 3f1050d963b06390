/*
 * Runs one of several actions on the same WaPhotosFragment, chosen by kind. Kind 2 builds the
 * confirm dialog, whose confirm and cancel buttons are handlers of kinds 0 and 1. Most other kinds
 * act through the fragment's recovery view model, its dialog and its activity. Every call returns
 * Unit except kinds 2 and 3, which return the object they build.
 */
package W6;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dradera.msgrecovery.photo.WaPhotosFragment;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import java.io.File;
import java.util.ArrayList;

import app.ads2.RewardedAdLoader;
import app.recovery.media.MediaItem;
import app.recovery.media.RecoveredItemsState;
import dialog.ConfirmDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import utils.AdUtils;

/**
 * The WhatsApp photos grid's actions, by kind: 0 confirm delete (deletes the selected photos and
 * leaves selection), 1 cancel delete, 2 makes the delete confirmation, 3 makes the back callback,
 * 4 close (leave selection, else the screen), 5 asks to delete, 6 shares the selected photos,
 * anything else recovers the selected photos (premium at once, else after a rewarded ad, or an
 * interstitial when that fails).
 */
public final class ActionHandler implements Function0<Object> {
    public final WaPhotosFragment fragment;
    public final int kind;

    public ActionHandler(WaPhotosFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        WaPhotosFragment fragment = this.fragment;
        switch (kind) {
            // The dialog is dismissed before the delete starts. The delete's callback passes the
            // message to c_2.Q only while the fragment still has a context. Selection mode ends at
            // once, without waiting for the delete. getLazyCallback must yield a ConfirmDialog, or
            // the cast throws ClassCastException.
            case 0:
                ((ConfirmDialog) fragment.getLazyCallback()).dismiss();
                fragment.getRecoveryViewModel().deleteSelected(done -> {
                    Context context = fragment.getContext();
                    if (context != null) {
                        com.bumptech.glide.c_2.Q(context, context.getString(R.string.deleted_successfully));
                    }
                    return Unit.INSTANCE;
                });
                fragment.getRecoveryViewModel().exitSelectionMode();
                return Unit.INSTANCE;
            case 1:
                ((ConfirmDialog) fragment.getLazyCallback()).dismiss();
                return Unit.INSTANCE;
            case 2:
                // Confirm runs a handler of kind 0 and cancel one of kind 1, both on this
                // fragment.
                return new ConfirmDialog(fragment.requireContext(), fragment.getString(R.string.msg_delete_photos),
                        fragment.getString(R.string.msg_delete_photos_confirmation), fragment.getString(R.string.delete),
                        fragment.getString(R.string.cancel), R.color.red, new ActionHandler(fragment, 0), new ActionHandler(fragment, 1), 128);
            case 3:
                // Builds a new BackPressedCallback for this fragment on every call.
                return new BackPressedCallback(fragment);
            case 4:
                fragment.onBackClick();
                return Unit.INSTANCE;
            case 5:
                ((ConfirmDialog) fragment.getLazyCallback()).show();
                return Unit.INSTANCE;
            case 6: {
                Context context = fragment.getContext();
                if (context != null) {
                    ArrayList<File> files = new ArrayList<>();
                    // Reads the current uiState and keeps the paths of the items whose isSelected
                    // is set. With nothing selected, an empty list is still passed to c_2.M.
                    for (Object element : ((RecoveredItemsState) fragment.getRecoveryViewModel().uiState.getValue()).items) {
                        MediaItem item = (MediaItem) element;
                        if (item.isSelected) {
                            files.add(new File(item.path));
                        }
                    }
                    com.bumptech.glide.c_2.M(context, files);
                }
                // Selection mode ends even when the fragment had no context and nothing was passed
                // on.
                fragment.getRecoveryViewModel().exitSelectionMode();
                return Unit.INSTANCE;
            }
            default:
                // When b_2.d is set, no ad is loaded and the recovering dialog opens at once.
                if (android.support.v4.media.session.b_2.d) {
                    fragment.showRecoveringDialog();
                } else {
                    FragmentActivity activity = fragment.requireActivity();
                    new RewardedAdLoader(activity).load(status -> {
                        // "success" opens the dialog. "failed" shows an interstitial under the
                        // given placement name and opens the dialog from its callback. Any other
                        // status leaves the dialog closed.
                        if ("success".equals(status)) {
                            fragment.showRecoveringDialog();
                        } else if ("failed".equals(status)) {
                            AdUtils.showInterstitial(fragment, "wa_img_rcvr_clk_inter_impr", () -> {
                                fragment.showRecoveringDialog();
                                return Unit.INSTANCE;
                            });
                        }
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
        }
    }
}
