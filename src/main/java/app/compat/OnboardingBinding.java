/*
 * Wraps either the rate-us layout or the saved-video player layout, depending on which constructor
 * runs, but only the player layout is inflated here. If the pager is absent, the player's inflate
 * throws a NullPointerException naming the pager id, and showMessage adds views to that same root
 * later.
 */
package app.compat;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding shared by two layouts: rate_us (the rate-us sheet: content is its RatingBar) and
 * fragment_play_saved_videos (the saved-video player: pager is its ViewPager2). The field the
 * other layout lacks is null.
 */
public final class OnboardingBinding implements ViewBinding {
    public final View root;
    public final View content;
    public final ViewPager2 pager;

    public OnboardingBinding(ConstraintLayout root, RatingBar content) {
        this.root = root;
        this.content = content;
        this.pager = null;
    }

    public OnboardingBinding(ConstraintLayout root, ViewPager2 pager) {
        this.root = root;
        this.content = null;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates the saved-video player's layout. */
    public static OnboardingBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached, so the caller must add the root
        // to a container itself. The root's own layout attributes are not applied until it has a
        // parent.
        View view = inflater.inflate(R.layout.fragment_play_saved_videos, null, false);
        ViewPager2 pager = ViewBindings.findChildViewById(view, R.id.saved_videos_pager);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.saved_videos_pager));
        }
        return new OnboardingBinding((ConstraintLayout) view, pager);
    }

    /** Puts a message over the page (when the player could not be set up). */
    public void showMessage(String message) {
        // Both constructors take a ConstraintLayout, so this check holds for every instance. The
        // new TextView has no constraints, so it sits at the top-left corner. Each call adds
        // another TextView over the last one, and its padding is in pixels.
        if (root instanceof android.view.ViewGroup) {
            android.widget.TextView text = new android.widget.TextView(root.getContext());
            text.setText(message);
            text.setTextColor(android.graphics.Color.WHITE);
            text.setPadding(32, 32, 32, 32);
            ((android.view.ViewGroup) root).addView(text);
        }
    }
}
