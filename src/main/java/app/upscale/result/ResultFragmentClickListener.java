/*
 * Handles the three click targets on the result screen, with clickId choosing the branch: 0 is
 * back, 1 is download, and any other value is share. Each branch logs its own analytics event
 * before acting.
 */
package app.upscale.result;

import android.content.Context;
import android.view.View;

import app.ads.AdsManager;

import utils.AdUtils;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.dradera.evlalor.ui.uploadresult.EvlaLorResultFragment;

import java.io.File;

public final class ResultFragmentClickListener implements View.OnClickListener {
    public final int clickId;
    public final EvlaLorResultFragment fragment;

    public ResultFragmentClickListener(EvlaLorResultFragment evlaLorResultFragment, int i) {
        this.clickId = i;
        this.fragment = evlaLorResultFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                AnalyticsLogger.logEvent("img_upscale_rslt_bck_clk");
                this.fragment.handleBackPress();
                return;
            case 1:
                AnalyticsLogger.logEvent("img_upscale_rslt_dnwld_clk");
                // An interstitial is tried only when b_2.d is false, interstitial ads are enabled
                // and c_2.x accepts the context; if any check fails, the image is saved at once.
                if (!android.support.v4.media.session.b_2.d && AdsManager.interstitialAdsEnabled) {
                    EvlaLorResultFragment fragment = this.fragment;
                    Context context = fragment.requireContext();
                    z8.f_2.d(context, "requireContext(...)");
                    if (com.bumptech.glide.c_2.x(context)) {
                        // Returning here means the save is left to ResultFragmentStringCallback
                        // case 0, which saves when the ad reports "ad_dismissed", so a click saves
                        // only once.
                        AdUtils.showInterstitialAd(this.fragment, "img_upscale_rslt_dwnld_inter_impr", new ResultFragmentStringCallback(fragment, 0));
                        return;
                    }
                }
                this.fragment.saveImage();
                return;
            default:
                AnalyticsLogger.logEvent("img_upscale_rslt_share_clk");
                EvlaLorResultFragment shareFragment = this.fragment;
                Context shareContext = shareFragment.requireContext();
                z8.f_2.d(shareContext, "requireContext(...)");
                // downloadedFilePath must be non-null here, because new File with a null String
                // throws NullPointerException.
                com.bumptech.glide.c_2.N(shareContext, "Check this out I enhanced this using app linked below \ud83d\udc47", new File(shareFragment.downloadedFilePath));
                return;
        }
    }
}
