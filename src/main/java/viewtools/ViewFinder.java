/*
 * Wraps androidx's child-view lookup in one static method; the private constructor keeps the class
 * from being instantiated.
 */
package viewtools;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** findChild = ViewBindings.findChildViewById: the view with the id under root, or null. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Only descendants of root are searched.
     */
    public static <T extends View> T findChild(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
