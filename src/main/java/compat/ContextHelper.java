/*
 * Forwards colour lookups to ContextCompat, which resolves the colour against the context's theme
 * on all API levels.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's resource helpers under the name the home screen's handlers call. */
public final class ContextHelper {
    private ContextHelper() {
    }

    /** The colour of the resource id in the context's theme. */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
