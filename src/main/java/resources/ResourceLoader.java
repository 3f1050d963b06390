/*
 * Static helper over AppCompatResources, which also loads vector drawables on older platform
 * versions; the result is null when the resource cannot be loaded.
 */
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Loads a drawable resource (vector drawables included). */
public final class ResourceLoader {

    private ResourceLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
