/*
 * One listener class serves two animations of the documents fragment; kind, fixed at creation,
 * decides what happens when the animation ends.
 */
package docsui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dradera.recoverdata.recovery.docs.DocsRecoveryFragment;

/**
 * End of the documents screen's animations: kind 0 the "scan complete" animation (closes the scan
 * sheet, showing the list), kind 1 the "recovered" animation (closes the recovering sheet and
 * redraws the list, now marked recovered).
 */
public final class DocsAnimationListener extends AnimatorListenerAdapter {
    public final DocsRecoveryFragment fragment;
    public final int kind;

    public DocsAnimationListener(DocsRecoveryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Kind 0 only closes the scan dialog; any kind other than 0 takes the recovered path
        // below.
        if (kind == 0) {
            // The dialog may be null, in which case nothing is dismissed.
            if (fragment.scanDialog != null) {
                fragment.scanDialog.dismiss();
            }
            return;
        }
        if (fragment.recoveringDialog != null) {
            fragment.recoveringDialog.dismiss();
        }
        // The selection is cleared before the redraw so the refreshed list shows no selected
        // items.
        fragment.unselectAll();
        fragment.refreshViews();
    }
}
