/*
 * One dismiss-listener class serves several screens. The type chosen at construction decides which
 * object's state is reset when the dialog closes. The target must be the class its type expects,
 * or the cast throws ClassCastException when the dialog is dismissed.
 */
package app.dialog;

import android.animation.Animator;
import android.content.DialogInterface;

import com.dradera.msgrecovery.photo.WaImagePreviewFragment;
import com.dradera.recoverdata.recovery.audio.AudioRecoveryFragment;
import com.dradera.recoverdata.recovery.docs.DocsRecoveryFragment;
import com.dradera.recoverdata.recovery.photo.ImageRecoveryFragment;
import com.dradera.recoverdata.recovery.video.VideoRecoveryFragment;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

// The type selects which owner's dismiss handling runs on the target.
public final class DismissListener implements DialogInterface.OnDismissListener {

    public final int type;
    public final Object target;

    public DismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                // Cancels and clears the pulse in the same way as the listener set in
                // BottomSheetController.show, but it does not cancel the countdown timer.
                BottomSheetController bottomSheetController = (BottomSheetController) this.target;
                final Animator animator = bottomSheetController.animator;
                if (animator != null) {
                    animator.cancel();
                }
                bottomSheetController.animator = null;
                return;
            case 1:
                ((WaImagePreviewFragment) this.target).isInitialized = true;
                return;
            case 2:
                // Passes both the presenter and the closing dialog interface on to that static
                // method.
                NativeAdPresenter.b((NativeAdPresenter) this.target, dialogInterface);
                return;
            case 3:
                ((AudioRecoveryFragment) this.target).exitDialogShown = false;
                return;
            case 4:
                ((DocsRecoveryFragment) this.target).bottomSheetShown = false;
                return;
            case 5:
                ((ImageRecoveryFragment) this.target).bottomSheetShown = false;
                return;
            // Any type above 5, and any negative type, falls through to the video fragment.
            // (It clears the video screen's "sheet already open" guard, as the cases above do.)
            default:
                ((VideoRecoveryFragment) this.target).isSelectAllChecked = false;
                return;
        }
    }
}
