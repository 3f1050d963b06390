/*
 * A ConnectivityManager network callback that keeps a reference to the multi-image fragment for as
 * long as the callback object lives.
 */
package app.recovery.photo;

import android.net.ConnectivityManager;

import com.dradera.recoverdata.recovery.photo.MultiEvlaLorFragment;

/** Network callback of the multi-image upscale screen (MultiEvlaLorActions 3 creates it). */
public final class ConnectionObserver extends ConnectivityManager.NetworkCallback {
    public final MultiEvlaLorFragment fragment;

    public ConnectionObserver(MultiEvlaLorFragment fragment) {
        this.fragment = fragment;
    }
}
