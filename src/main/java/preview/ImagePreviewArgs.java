/*
 * fromBundle and toBundle convert between the pager's single int argument and a Bundle. Equality
 * and hashCode depend only on position, so two args for the same page are interchangeable.
 */
package preview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Arguments of the WhatsApp image preview pager: the page to open first ("position", default 0). */
public final class ImagePreviewArgs implements NavArgs {
    public final int position;

    public ImagePreviewArgs(int position) {
        this.position = position;
    }

    public static ImagePreviewArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ImagePreviewArgs.class.getClassLoader());
        // An absent key yields 0, so a bundle without position opens the first page; for example,
        // {position=4} opens page 4.
        return new ImagePreviewArgs(bundle.containsKey("position") ? bundle.getInt("position") : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ImagePreviewArgs && ((ImagePreviewArgs) other).position == position);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(position);
    }

    @Override
    public String toString() {
        return "ImagePreviewArgs(position=" + position + ")";
    }
}
