/*
 * Adds no behaviour; it only forwards the enabled flag up to BackPressCallback.
 */
package backpress;

/** The name some screens' back callbacks extend: the app's {@link BackPressCallback}. */
public abstract class OnBackPressedCallback extends BackPressCallback {
    public OnBackPressedCallback(boolean enabled) {
        super(enabled);
    }
}
