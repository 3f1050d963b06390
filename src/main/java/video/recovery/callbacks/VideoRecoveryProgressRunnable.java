/*
 * Runnable that acts on VideoRecoveryFragment with two behaviours. Mode 0 switches the progress
 * bar in progressBinding to indeterminate. Any other mode calls startRecovery, but only while the
 * fragment is still on screen when the runnable runs.
 */
package video.recovery.callbacks;

import progress.ProgressBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradera.recoverdata.recovery.video.VideoRecoveryFragment;

public final class VideoRecoveryProgressRunnable implements Runnable {

    public final int mode;
    public final VideoRecoveryFragment fragment;

    public VideoRecoveryProgressRunnable(VideoRecoveryFragment fragmentObj, int modeIndex) {
        this.mode = modeIndex;
        this.fragment = fragmentObj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                // The bar is hidden, switched to indeterminate and then shown again (8 and 0 are
                // View.GONE and View.VISIBLE). Each step rereads progressBinding and skips itself
                // when the binding or its bar is null.
                ProgressBinding hideBinding = videoRecoveryFragment.progressBinding;
                if (hideBinding != null) {
                    LinearProgressIndicator hiddenIndicator = (LinearProgressIndicator) hideBinding.progressBar;
                    if (hiddenIndicator != null) {
                        hiddenIndicator.setVisibility(8);
                    }
                }
                ProgressBinding modeBinding = videoRecoveryFragment.progressBinding;
                if (modeBinding != null) {
                    LinearProgressIndicator indeterminateIndicator = (LinearProgressIndicator) modeBinding.progressBar;
                    if (indeterminateIndicator != null) {
                        indeterminateIndicator.setIndeterminate(true);
                    }
                }
                ProgressBinding showBinding = videoRecoveryFragment.progressBinding;
                if (showBinding != null) {
                    LinearProgressIndicator shownIndicator = (LinearProgressIndicator) showBinding.progressBar;
                    if (shownIndicator != null) {
                        shownIndicator.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                // The state is checked when run() executes rather than at construction, so
                // startRecovery never runs on a fragment that is being removed, is detached or is
                // not visible.
                if (!videoRecoveryFragment.isRemoving() && !videoRecoveryFragment.isDetached() && videoRecoveryFragment.isVisible()) {
                    videoRecoveryFragment.startRecovery();
                    return;
                }
                return;
            }
        }
    }
}
