/*
 * Holds the views of the onboarding ad page. These are a native ad area, made of a parent
 * container, the ad frame and a shimmer placeholder, plus a house ad image and the next button.
 * inflate builds the layout, and bind checks that each view is present before the binding exists.
 */
package com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of layout fragment_onboarding_full_ad (the full-screen ad page of onboarding). */
public final class FragmentOnboardingFullAdBinding implements ViewBinding {
    /**
     * Kept private and read only through getRoot, unlike the public child fields.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout nativeParentContainer;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout shimmerContainerBottom;
    public final ImageView ivOnboardingHouseAd;
    public final TextView btnOnboardingNext;

    private FragmentOnboardingFullAdBinding(ConstraintLayout rootView, ConstraintLayout nativeParentContainer,
            FrameLayout nativeAdContainer, FrameLayout shimmerContainerBottom, ImageView ivOnboardingHouseAd,
            TextView btnOnboardingNext) {
        this.rootView = rootView;
        this.nativeParentContainer = nativeParentContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.shimmerContainerBottom = shimmerContainerBottom;
        this.ivOnboardingHouseAd = ivOnboardingHouseAd;
        this.btnOnboardingNext = btnOnboardingNext;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingFullAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. The view is added by hand afterwards, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_onboarding_full_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboardingFullAdBinding bind(View rootView) {
        // The root must be a ConstraintLayout. The five children are looked up in constructor
        // order, and the first missing one throws.
        return new FragmentOnboardingFullAdBinding((ConstraintLayout) rootView,
                find(rootView, R.id.native_parent_container, "nativeParentContainer"),
                find(rootView, R.id.native_ad_container, "nativeAdContainer"),
                find(rootView, R.id.shimmer_container_bottom, "shimmerContainerBottom"),
                find(rootView, R.id.ivOnboardingHouseAd, "ivOnboardingHouseAd"),
                find(rootView, R.id.btnOnboardingNext, "btnOnboardingNext"));
    }

    /**
     * Throws NullPointerException with the field name, so a layout without a required view fails
     * while binding.
     */
    private static <T extends View> T find(View root, int id, String name) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
