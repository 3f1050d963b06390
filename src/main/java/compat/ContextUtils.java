/*
 * Forwards to ContextCompat.getSystemService, which looks up a system service by its class and
 * returns it already typed.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat.getSystemService under the name the detail screen's click handler uses. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
