/*
 * Static helper that turns a colour resource id into a packed ARGB int, resolved against the given
 * context's theme.
 */
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** A colour resource resolved for a context (ContextCompat.getColor). */
public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
