/*
 * Seals the library's back-press hook so subclasses write handleBackPressed instead; enabled sets
 * whether the callback starts active.
 */
package app.activity;

import androidx.activity.OnBackPressedCallback;

/**
 * A back-press handler registered with the activity's OnBackPressedDispatcher: subclasses write
 * handleBackPressed(); disable() stops it from taking further back presses.
 */
public abstract class BackPressedCallback extends OnBackPressedCallback {

    public BackPressedCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void handleBackPressed();

    @Override
    public final void handleOnBackPressed() {
        handleBackPressed();
    }

    /** Back presses go to the next callback (or the system) from now on. */
    public final void disable() {
        // Disabling does not remove the callback: it stays registered, and setEnabled(true) would
        // turn it back on.
        setEnabled(false);
    }
}
