/*
 * Runs one of two deferred UI steps for the image recovery screen, chosen by kind. Kind 0 resets
 * the scan dialog's progress indicator to indeterminate mode, and any other kind finishes the
 * scan. Each step first checks the fragment's state and does nothing if that check fails.
 */
package app.recovery.photo;

import scandialog.ScanDialogBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradera.recoverdata.recovery.photo.ImageRecoveryFragment;

public final class ImageRecoveryRunnable implements Runnable {
    public final int kind;
    public final ImageRecoveryFragment fragment;

    public ImageRecoveryRunnable(ImageRecoveryFragment imageRecoveryFragment, int i) {
        this.kind = i;
        this.fragment = imageRecoveryFragment;
    }

    @Override
    public final void run() {
        ImageRecoveryFragment imageRecoveryFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Everything is skipped if the fragment is no longer added to its activity.
                if (imageRecoveryFragment.isAdded()) {
                    ScanDialogBinding progressBinding = imageRecoveryFragment.scanLayoutBinding;
                    LinearProgressIndicator linearProgressIndicator = progressBinding != null ? (LinearProgressIndicator) progressBinding.progressIndicator : null;
                    if (linearProgressIndicator != null) {
                        // The indicator is hidden (8 is View.GONE), switched to indeterminate, and
                        // then shown again (0 is View.VISIBLE). Each step re-reads
                        // scanLayoutBinding and null-checks it, so a missing binding or indicator
                        // just skips that step.
                        linearProgressIndicator.setVisibility(8);
                    }
                    ScanDialogBinding progressBinding2 = imageRecoveryFragment.scanLayoutBinding;
                    if (progressBinding2 != null) {
                        LinearProgressIndicator linearProgressIndicator1 = (LinearProgressIndicator) progressBinding2.progressIndicator;
                        if (linearProgressIndicator1 != null) {
                            linearProgressIndicator1.setIndeterminate(true);
                        }
                    }
                    ScanDialogBinding progressBinding3 = imageRecoveryFragment.scanLayoutBinding;
                    if (progressBinding3 != null) {
                        LinearProgressIndicator linearProgressIndicator2 = (LinearProgressIndicator) progressBinding3.progressIndicator;
                        if (linearProgressIndicator2 != null) {
                            linearProgressIndicator2.setVisibility(0);
                        }
                    }
                }
                return;
            default:
                // onScanFinished runs only when the fragment is not being removed, is not detached
                // and is currently visible; otherwise the runnable does nothing.
                if (!imageRecoveryFragment.isRemoving() && !imageRecoveryFragment.isDetached() && imageRecoveryFragment.isVisible()) {
                    imageRecoveryFragment.onScanFinished();
                    return;
                }
        }
    }
}
