/*
 * Runs later as a posted Runnable and sets one boolean on its target to true. Kind picks both the
 * field and the class the target is cast to.
 */
package tasks;

import com.dradera.recoverdata.recovery.photo.ImageRecoveryFragment;
import com.dradera.recoverdata.saved.photo.SavedPhotoFragment;

/**
 * Re-opens a list's tap gate 2 s after a tap opened a preview, by kind: 1 the saved photos tab,
 * 29 the photo recovery list.
 */
public final class HandlerTask implements Runnable {
    public final Object target;
    public final int kind;

    public HandlerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing. A target that is not of the class its kind expects fails
        // with ClassCastException.
        switch (kind) {
            case 1:
                ((SavedPhotoFragment) target).active = true;
                return;
            case 29:
                ((ImageRecoveryFragment) target).scanStarted = true;
                return;
            default:
                return;
        }
    }
}
