/*
 * Binds one cell of the recently deleted grid: a FrameLayout root holding a single image, checked
 * once when bound so adapters can use itemImage directly.
 */
package com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of layout grid_recovery_btn_item (one image cell of the recently-deleted grid). */
public final class GridRecoveryBtnItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView itemImage;

    private GridRecoveryBtnItemBinding(FrameLayout rootView, ImageView itemImage) {
        this.rootView = rootView;
        this.itemImage = itemImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static GridRecoveryBtnItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching afterwards needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.grid_recovery_btn_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GridRecoveryBtnItemBinding bind(View view) {
        // Plain findViewById also matches the root itself, unlike the ViewBindings lookup used in
        // the other bindings.
        ImageView itemImage = view.findViewById(R.id.item_image);
        if (itemImage == null) {
            // Names the id in the message, so a layout change shows which view went missing.
            throw new NullPointerException("Missing required view with ID: item_image");
        }
        return new GridRecoveryBtnItemBinding((FrameLayout) view, itemImage);
    }
}
