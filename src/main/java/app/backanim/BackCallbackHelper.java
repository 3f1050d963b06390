/*
 * Keeps at most one back-invoked callback registered on a view's dispatcher. The callback field
 * serves both as the handle to unregister and as the already-registered flag.
 */
package app.backanim;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;

import java.util.Objects;

public class BackCallbackHelper {

    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackAnimationListener listener) {
        Objects.requireNonNull(listener);
        return listener::onBackInvoked;
    }

    public void registerCallback(@NonNull BackAnimationListener listener, @NonNull View view, boolean highPriority) {
        // A second call while a callback is held does nothing, even with a different listener or
        // view.
        if (callback != null) {
            return;
        }
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            return;
        }
        // The field is assigned inside the call, so unregisterCallback later passes this same
        // object; highPriority selects the larger priority value, otherwise 0.
        dispatcher.registerOnBackInvokedCallback(highPriority ? 1000000 : 0, callback = createCallback(listener));
    }

    public void unregisterCallback(@NonNull View view) {
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            return;
        }
        dispatcher.unregisterOnBackInvokedCallback(callback);
        callback = null;
    }
}
