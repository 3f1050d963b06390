/*
 * Exposes androidx's child-view lookup under two names with the same behavior. Both return null
 * when no descendant has the id. The result is cast to the caller's T, so a wrong type fails where
 * the result is used.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The child-view lookup the file lists' bindings use (ViewBindings.findChildViewById). */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first child of rootView (not rootView itself) with this id, or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The same lookup under the name the file adapter uses. */
    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
