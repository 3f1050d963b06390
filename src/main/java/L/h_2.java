/*
 * Static forwards to ContextCompat for drawables and colors.
 */
package L;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat under R8's name. */
public final class h_2 {
    private h_2() {
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        // ContextCompat.getDrawable can return null, so callers must handle a missing drawable.
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static int getColor(Context context, int colorRes) {
        // Colors resolve against the context's theme where the platform supports it.
        return ContextCompat.getColor(context, colorRes);
    }
}
