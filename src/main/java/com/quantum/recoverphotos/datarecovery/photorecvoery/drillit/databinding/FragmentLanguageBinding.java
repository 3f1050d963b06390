/*
 * Collects the language screen's views: the back and apply controls, the saved-language row with
 * its flag, name and radio image, the list of other languages, a next button and the ad
 * containers. bind resolves all thirteen by id and stops at the first missing one. The constructor
 * copies some of them into alias fields so each helper can use its own name.
 */
package com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of layout fragment_language (the language picker). The row of the saved language is
 * read under three names by the screen's helpers: langParent = languageRow = selectContainer, and
 * its radio image selectedImage = selectIcon = radioImage; the apply button btnApply is also
 * confirmButton.
 */
public final class FragmentLanguageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView, exposed publicly; getRoot returns rootView.
     */
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final TextView btnApply;
    public final RelativeLayout langParent;
    public final ImageView ivFlag;
    public final TextView tvLanguage;
    public final ImageView selectedImage;
    public final View viewCheck;
    public final RecyclerView recycler;
    public final TextView nextBtnBottom;
    public final ConstraintLayout nativeParentContainer;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout shimmerContainerBottom;

    /**
     * These five fields are set only from constructor arguments and point at the same objects as
     * langParent, selectedImage and btnApply. Changing visibility or a listener through any name
     * therefore affects the one on-screen view.
     */
    public final RelativeLayout languageRow;
    public final RelativeLayout selectContainer;
    public final ImageView selectIcon;
    public final ImageView radioImage;
    public final TextView confirmButton;

    private FragmentLanguageBinding(ConstraintLayout rootView, ImageView ivBack, TextView btnApply,
            RelativeLayout langParent, ImageView ivFlag, TextView tvLanguage, ImageView selectedImage, View viewCheck,
            RecyclerView recycler, TextView nextBtnBottom, ConstraintLayout nativeParentContainer,
            FrameLayout nativeAdContainer, FrameLayout shimmerContainerBottom) {
        this.rootView = rootView;
        this.root = rootView;
        this.ivBack = ivBack;
        this.btnApply = btnApply;
        this.langParent = langParent;
        this.ivFlag = ivFlag;
        this.tvLanguage = tvLanguage;
        this.selectedImage = selectedImage;
        this.viewCheck = viewCheck;
        this.recycler = recycler;
        this.nextBtnBottom = nextBtnBottom;
        this.nativeParentContainer = nativeParentContainer;
        this.nativeAdContainer = nativeAdContainer;
        this.shimmerContainerBottom = shimmerContainerBottom;
        this.languageRow = langParent;
        this.selectContainer = langParent;
        this.selectIcon = selectedImage;
        this.radioImage = selectedImage;
        this.confirmButton = btnApply;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the binding is built before the view joins the parent. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLanguageBinding bind(View rootView) {
        // Argument order must match the constructor parameters. Each result is cast to the field's
        // type through find's type parameter, so a view of the wrong class throws
        // ClassCastException here.
        return new FragmentLanguageBinding((ConstraintLayout) rootView,
                find(rootView, R.id.ivBack, "ivBack"),
                find(rootView, R.id.btnApply, "btnApply"),
                find(rootView, R.id.langParent, "langParent"),
                find(rootView, R.id.ivFlag, "ivFlag"),
                find(rootView, R.id.tvLanguage, "tvLanguage"),
                find(rootView, R.id.selectedImage, "selectedImage"),
                find(rootView, R.id.viewCheck, "viewCheck"),
                find(rootView, R.id.recycler, "recycler"),
                find(rootView, R.id.nextBtnBottom, "nextBtnBottom"),
                find(rootView, R.id.native_parent_container, "nativeParentContainer"),
                find(rootView, R.id.native_ad_container, "nativeAdContainer"),
                find(rootView, R.id.shimmer_container_bottom, "shimmerContainerBottom"));
    }

    /**
     * Returns the first descendant with the id and never root itself. The message uses the field
     * name, not the resource name.
     */
    private static <T extends View> T find(View root, int id, String name) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
