/*
 * Bridges the platform's back-animation callbacks to a BackAnimationListener, wrapping each
 * BackEvent in a new BackEventCompat so the listener sees only the compat type.
 */
package app.backanim;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackAnimationCallbackAdapter implements OnBackAnimationCallback {

    public final AnimatedBackCallbackHelper owner;

    public final BackAnimationListener listener;

    public BackAnimationCallbackAdapter(AnimatedBackCallbackHelper owner, BackAnimationListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    public final void onBackCancelled() {
        // Start, progress and cancel are forwarded only while the owner's callback field is
        // non-null.
        if (owner.callback != null) {
            listener.onBackCancelled();
        }
    }

    public final void onBackInvoked() {
        // This call is not gated on the owner's callback, so the final back action always reaches
        // the listener.
        listener.onBackInvoked();
    }

    public final void onBackProgressed(BackEvent backEvent) {
        if (owner.callback != null) {
            listener.onBackProgressed(new androidx.activity.BackEventCompat(backEvent));
        }
    }

    public final void onBackStarted(BackEvent backEvent) {
        if (owner.callback != null) {
            listener.onBackStarted(new androidx.activity.BackEventCompat(backEvent));
        }
    }
}
