/*
 * Static forwarder: m returns ViewBindings.findChildViewById(rootView, id), which is a view with
 * that id below rootView, or null.
 */
package s9;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * androidx.viewbinding.ViewBindings under its minified name: m(rootView, id) is
 * findChildViewById (the view with that id under rootView, or null).
 */
public final class b_2 {

    private b_2() {
    }

    public static <T extends View> T m(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
