/*
 * Wraps the deep scan footer of the grid and keeps only its root, since no child view is read by
 * id.
 */
package com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of layout item_try_deep_scan (the "try deep scan" footer of the grid). */
public final class ItemTryDeepScanBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ItemTryDeepScanBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTryDeepScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the view its layout params. Attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.item_try_deep_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTryDeepScanBinding bind(View view) {
        // Nothing is looked up, so bind cannot fail on ids. It throws ClassCastException only if
        // the root is not a LinearLayout.
        return new ItemTryDeepScanBinding((LinearLayout) view);
    }
}
