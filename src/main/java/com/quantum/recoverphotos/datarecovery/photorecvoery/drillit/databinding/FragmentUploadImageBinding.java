/*
 * Holds every view of the upscale upload sheet: the zoomable image being uploaded, a progress bar
 * and changing loading text, and one panel shown while uploading and one shown on failure with its
 * error text. It also holds the buttons to cancel, retry, run in the background, apply a filter or
 * close. inflate builds the layout and bind checks all twelve children before the binding exists,
 * so screen code can use each field without null checks.
 */
package com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of layout fragment_upload_image (the upscale upload sheet). */
public final class FragmentUploadImageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ProgressBar animLoading;
    public final Button btnApplyFilter;
    public final Button cancelUpload;
    public final ImageView closeDialog;
    public final TextView errorText;
    public final LinearLayout failedUploadUi;
    /**
     * A SubsamplingScaleImageView loads large images in tiles, so the preview can be zoomed
     * without decoding the whole bitmap at once.
     */
    public final SubsamplingScaleImageView imageToUpload;
    /**
     * A TextSwitcher animates between its two child TextViews when its text changes.
     */
    public final TextSwitcher loadingTs;
    /**
     * Typed as plain View, so the layout may use any view class for it.
     */
    public final View overlay;
    public final Button reUploadImage;
    public final Button runInBg;
    public final LinearLayout whileUploadingUi;

    private FragmentUploadImageBinding(FrameLayout rootView, ProgressBar animLoading, Button btnApplyFilter,
            Button cancelUpload, ImageView closeDialog, TextView errorText, LinearLayout failedUploadUi,
            SubsamplingScaleImageView imageToUpload, TextSwitcher loadingTs, View overlay, Button reUploadImage,
            Button runInBg, LinearLayout whileUploadingUi) {
        this.rootView = rootView;
        this.animLoading = animLoading;
        this.btnApplyFilter = btnApplyFilter;
        this.cancelUpload = cancelUpload;
        this.closeDialog = closeDialog;
        this.errorText = errorText;
        this.failedUploadUi = failedUploadUi;
        this.imageToUpload = imageToUpload;
        this.loadingTs = loadingTs;
        this.overlay = overlay;
        this.reUploadImage = reUploadImage;
        this.runInBg = runInBg;
        this.whileUploadingUi = whileUploadingUi;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentUploadImageBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's root are not applied and the view
        // is left unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentUploadImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.fragment_upload_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUploadImageBinding bind(View rootView) {
        // The root must be a FrameLayout, and each found view must be of its field's class or the
        // call throws ClassCastException.
        return new FragmentUploadImageBinding((FrameLayout) rootView,
                find(rootView, R.id.anim_loading, "animLoading"),
                find(rootView, R.id.btn_apply_filter, "btnApplyFilter"),
                find(rootView, R.id.cancel_upload, "cancelUpload"),
                find(rootView, R.id.close_dialog, "closeDialog"),
                find(rootView, R.id.error_text, "errorText"),
                find(rootView, R.id.failed_upload_ui, "failedUploadUi"),
                find(rootView, R.id.image_to_upload, "imageToUpload"),
                find(rootView, R.id.loading_ts, "loadingTs"),
                find(rootView, R.id.overlay, "overlay"),
                find(rootView, R.id.re_upload_image, "reUploadImage"),
                find(rootView, R.id.run_in_bg, "runInBg"),
                find(rootView, R.id.while_uploading_ui, "whileUploadingUi"));
    }

    /**
     * Looks only below root and names the field in the message, so the first missing view stops
     * the bind.
     */
    private static <T extends View> T find(View root, int id, String name) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
