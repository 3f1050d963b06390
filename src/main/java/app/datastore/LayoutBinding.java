/*
 * Stores the views a screen found itself and returns root as the binding root. Nothing here looks
 * views up or checks them, so any field may be null if the screen passed null. kind is only
 * recorded and never read here.
 */
package app.datastore;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding held in plain View fields, built by hand by the screen that inflates it (kind
 * names the layout; 13 = fragment_feedback: actionView the submit button, feedbackInput the text
 * box, navigationView the back arrow, container the root again).
 */
public final class LayoutBinding implements ViewBinding {
    public final View root;
    public final View actionView;
    public final View feedbackInput;
    public final View navigationView;
    public final View container;
    public final int kind;

    public LayoutBinding(View root, View actionView, View feedbackInput, View navigationView, View container, int kind) {
        this.root = root;
        this.actionView = actionView;
        this.feedbackInput = feedbackInput;
        this.navigationView = navigationView;
        this.container = container;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
