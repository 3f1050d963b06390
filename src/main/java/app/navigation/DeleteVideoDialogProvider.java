/*
 * Supplies objects for the recovery video pager on demand, chosen by kind. Kind 0 gives a playback
 * callback for the fragment, and kind 1 builds the delete confirmation dialog. Kind 2, and any
 * other kind, dismisses the dialog held by the fragment and returns unit.
 */
package app.navigation;

import android.content.Context;

import dialog.ConfirmDialog;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.recovery.video.playback.RecoveryVideoPlayContainerFragment;

import l8.o_2;

/**
 * Each instance keeps its fragment, so the button callbacks built for the dialog act on the same
 * fragment that created it.
 */
public final class DeleteVideoDialogProvider implements y8.a_2 {
    public final int kind;
    public final RecoveryVideoPlayContainerFragment fragment;

    /**
     * Kind is not checked; any value other than 0, 1 or 2 behaves like the cancel kind 3.
     */
    public DeleteVideoDialogProvider(RecoveryVideoPlayContainerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * The delete-confirmation dialog factory of the pager screen (kind 1): invoke() builds the
     * ConfirmDialog whose buttons are kinds 2 and 3.
     */
    public DeleteVideoDialogProvider(RecoveryVideoPlayContainerFragment fragment) {
        this(fragment, 1);
    }

    @Override
    public final Object invoke() {
        RecoveryVideoPlayContainerFragment obj = this.fragment;
        switch (this.kind) {

            case 0:
                return new VideoPlayBackCallback(obj);


            case 1:
                RecoveryVideoPlayContainerFragment fragment2 = obj;
                Context context = fragment2.requireContext();
                z8.f_2.d(context, "requireContext(...)");
                String title = fragment2.getString(R.string.delete_video);
                z8.f_2.d(title, "getString(...)");
                String message = fragment2.getString(R.string.delete_video_confirmation);
                z8.f_2.d(message, "getString(...)");
                String confirmLabel = fragment2.getString(R.string.delete);
                z8.f_2.d(confirmLabel, "getString(...)");
                String cancelLabel = fragment2.getString(R.string.cancel);
                z8.f_2.d(cancelLabel, "getString(...)");
                DeleteVideoDialogProvider confirmAction = new DeleteVideoDialogProvider(fragment2, 2);
                DeleteVideoDialogProvider cancelAction = new DeleteVideoDialogProvider(fragment2, 3);
                // The confirm action (kind 2) and the cancel action (kind 3) both dismiss whatever
                // fragment.deleteDialog holds, not this new instance directly.
                return new ConfirmDialog(context, title, message, confirmLabel, cancelLabel, R.color.red, confirmAction, cancelAction, 384);


            case 2:
                RecoveryVideoPlayContainerFragment fragment3 = obj;
                ((ConfirmDialog) fragment3.deleteDialog.getValue()).dismiss();
                return o_2.a;


            default:
                RecoveryVideoPlayContainerFragment fragment4 = obj;
                ((ConfirmDialog) fragment4.deleteDialog.getValue()).dismiss();
                return o_2.a;
        }
    }
}
