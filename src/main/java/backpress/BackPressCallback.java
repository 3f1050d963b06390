/*
 * Passes the initial enabled flag up to OnBackPressedCallback; unregister is a final alias of
 * remove, so subclasses cannot change how detaching works.
 */
package backpress;

import androidx.activity.OnBackPressedCallback;

/** The app's back-press callback base: an OnBackPressedCallback that screens add on resume and unregister on pause. */
public abstract class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    /** Takes this callback off the dispatcher it was added to. */
    public final void unregister() {
        remove();
    }
}
