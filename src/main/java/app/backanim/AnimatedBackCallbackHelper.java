/*
 * The subclass overrides only the callback factory, so all other BackCallbackHelper behaviour is
 * inherited unchanged.
 */
package app.backanim;

import android.window.OnBackInvokedCallback;

/**
 * Back-callback helper for API 34+: the registered callback also forwards the gesture's start,
 * progress and cancel events, not only the final invoke.
 */
public class AnimatedBackCallbackHelper extends BackCallbackHelper {

    @Override
    public OnBackInvokedCallback createCallback(BackAnimationListener listener) {
        // The adapter receives this helper as well as the listener.
        return new BackAnimationCallbackAdapter(this, listener);
    }
}
