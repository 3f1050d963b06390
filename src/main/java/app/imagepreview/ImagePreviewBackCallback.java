/*
 * Back handler for the image preview that is enabled from the start. On back press it logs an
 * analytics event, then asks AdHelper to show the image-preview interstitial with an
 * InterstitialCallback of kind 4 for the fragment.
 */
package app.imagepreview;

import androidx.activity.OnBackPressedCallback;

import adhelper.AdHelper;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.dradera.recoverdata.core.imagepreview.ui.ImagePreviewFragment;

public final class ImagePreviewBackCallback extends OnBackPressedCallback {
    public final ImagePreviewFragment fragment;

    public ImagePreviewBackCallback(ImagePreviewFragment imagePreviewFragment) {
        // Passing true makes the callback active as soon as it is registered.
        super(true);
        this.fragment = imagePreviewFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        AnalyticsLogger.logEvent("image_preview_sys_back_clk");
        ImagePreviewFragment imagePreviewFragment = this.fragment;
        AdHelper.showInterstitial(imagePreviewFragment, "inter_impr_image_preview", new InterstitialCallback(imagePreviewFragment, 4));
    }
}
