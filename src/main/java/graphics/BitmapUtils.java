/*
 * A static Java entry to core-ktx's toBitmap that sizes the bitmap from the drawable's intrinsic
 * width and height.
 */
package graphics;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

/** core-ktx's Drawable.toBitmap() for Java. */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /** The drawable drawn into a bitmap of its intrinsic size (a BitmapDrawable's own bitmap). */
    public static Bitmap toBitmap(Drawable drawable) {
        // A null config lets toBitmap fall back to ARGB_8888 when it has to draw a new bitmap.
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
