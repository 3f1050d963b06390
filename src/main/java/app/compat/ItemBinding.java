/*
 * Holds the views of either a premium card or a player page, filled by bind from an inflated card
 * or directly by one of the constructors. Each instance sets only one of label and content: the
 * card constructor leaves content null, and the page constructor leaves label null.
 */
package app.compat;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of layout settings_premium_card (the settings screen's premium card, its price in label).
 * root is typed View: the image pager's items read it as their FrameLayout root under this name too.
 */
public final class ItemBinding implements ViewBinding {
    public final View root;
    public final TextView label;
    /** The main child of a player page (the PlayerView), null for the price label binding. */
    public final View content;

    public ItemBinding(ConstraintLayout root, TextView label) {
        this.root = root;
        this.label = label;
        this.content = null;
    }

    /** A player page: the root and its player view ({@code kind} names the page type). */
    public ItemBinding(int kind, View root, View content) {
        this.root = root;
        this.label = null;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemBinding bind(View view) {
        // ViewBindings.findChildViewById searches only below the given view's children, so the
        // root itself is never taken as the price label.
        TextView label = ViewBindings.findChildViewById(view, R.id.premium_price_saved);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.premium_price_saved));
        }
        // The card layout's root must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return new ItemBinding((ConstraintLayout) view, label);
    }
}
