/*
 * Wraps the onboarding host layout, a FrameLayout root holding the ViewPager2 that pages through
 * onboarding, found and checked once in bind.
 */
package com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of layout fragment_scrolling_on_board_parent (the onboarding pager). */
public final class FragmentScrollingOnBoardParentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ViewPager2 viewPager;

    private FragmentScrollingOnBoardParentBinding(FrameLayout rootView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentScrollingOnBoardParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The view is added afterwards, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_scrolling_on_board_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentScrollingOnBoardParentBinding bind(View rootView) {
        // Only children are searched, so a root that is itself the pager does not count.
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
        if (viewPager == null) {
            // Failing here keeps viewPager non-null in every binding that is returned.
            throw new NullPointerException("Missing required view with ID: viewPager");
        }
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new FragmentScrollingOnBoardParentBinding((FrameLayout) rootView, viewPager);
    }
}
