/*
 * Runnable with two tasks on DocsRecoveryFragment, chosen by an action code. Action 0 finishes the
 * scan UI through dismissOrShowScanDone, but only if the fragment is still visible and neither
 * being removed nor detached at run time. Any other code switches the scan progress indicator to
 * indeterminate mode. The state check guards against a run that starts after the fragment has left
 * the screen.
 */
package docs.recovery.ui;

import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dradera.recoverdata.recovery.docs.DocsRecoveryFragment;

import progress.ProgressBinding;

public final class DocsProgressRunnable implements Runnable {

    // Selects which task this runnable performs
    public final int action;
    public final DocsRecoveryFragment fragment;

    public DocsProgressRunnable(DocsRecoveryFragment docsRecoveryFragment, int i) {
        this.action = i;
        this.fragment = docsRecoveryFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DocsRecoveryFragment docsRecoveryFragment = this.fragment;
        switch (action) {
            case 0:
                // State is read when run executes, not when the runnable was created; a fragment
                // that has gone in between is left alone.
                if (!docsRecoveryFragment.isRemoving() && !docsRecoveryFragment.isDetached() && docsRecoveryFragment.isVisible()) {
                    docsRecoveryFragment.dismissOrShowScanDone();
                    return;
                }
                return;
            default:
                // Any nonzero code lands here. The indicator is hidden (8 is View.GONE), set
                // indeterminate, then shown again (0 is View.VISIBLE). scanBinding is re-read at
                // each step, and a null binding or indicator skips just that step.
                ProgressBinding progressBinding = docsRecoveryFragment.scanBinding;
                if (progressBinding != null) {
                    View linearProgressIndicator = (LinearProgressIndicator) progressBinding.progressIndicator;
                    if (linearProgressIndicator != null) {
                        linearProgressIndicator.setVisibility(8);
                    }
                }
                ProgressBinding progressBinding2 = docsRecoveryFragment.scanBinding;
                if (progressBinding2 != null) {
                    LinearProgressIndicator linearProgressIndicator2 = (LinearProgressIndicator) progressBinding2.progressIndicator;
                    if (linearProgressIndicator2 != null) {
                        linearProgressIndicator2.setIndeterminate(true);
                    }
                }
                ProgressBinding progressBinding3 = docsRecoveryFragment.scanBinding;
                if (progressBinding3 != null) {
                    View linearProgressIndicator3 = (LinearProgressIndicator) progressBinding3.progressIndicator;
                    if (linearProgressIndicator3 != null) {
                        linearProgressIndicator3.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
