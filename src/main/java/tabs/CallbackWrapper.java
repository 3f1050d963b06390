/*
 * Keeps one Callback so the custom tab's resize events reach it; note that onActivityResized takes
 * height before width.
 */
package tabs;

import android.os.Bundle;

/** Hands a custom tab's events to the app's callback (see ForegroundTask mode 1). */
public final class CallbackWrapper {
    /** The custom tab events the app listens to. */
    public interface Callback {
        void onActivityResized(int height, int width, Bundle extras);
    }

    public final Callback callback;

    public CallbackWrapper(Callback callback) {
        this.callback = callback;
    }
}
