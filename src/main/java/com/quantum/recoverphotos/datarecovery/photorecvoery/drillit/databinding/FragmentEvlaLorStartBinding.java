/*
 * Binds the upscale start screen. inflate builds the view tree, bind looks up the description
 * text, the back button and the upload button, and the binding hands them to the screen together
 * with the root.
 */
package com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of layout fragment_image_up_scale_start (the upscale start screen). */
public final class FragmentEvlaLorStartBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView filterDesc;
    public final ImageButton goBack;
    public final MaterialButton uploadPhotoBtn;

    private FragmentEvlaLorStartBinding(LinearLayout rootView, TextView filterDesc, ImageButton goBack,
            MaterialButton uploadPhotoBtn) {
        this.rootView = rootView;
        this.filterDesc = filterDesc;
        this.goBack = goBack;
        this.uploadPhotoBtn = uploadPhotoBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEvlaLorStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching happens in the next step so
        // the binding is built the same way either way. Attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_image_up_scale_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEvlaLorStartBinding bind(View rootView) {
        // The root must be a LinearLayout or the cast throws ClassCastException.
        return new FragmentEvlaLorStartBinding((LinearLayout) rootView,
                find(rootView, R.id.filter_desc, "filterDesc"),
                find(rootView, R.id.go_back, "goBack"),
                find(rootView, R.id.upload_photo_btn, "uploadPhotoBtn"));
    }

    /**
     * Searches only below root and throws NullPointerException naming the binding field, so a
     * layout missing a view fails at bind time rather than at first use.
     */
    private static <T extends View> T find(View root, int id, String name) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
