/*
 * Receives the result of an interstitial load, keeps a loaded ad in InterAdsHelper, and reports
 * success or failure to a Boolean callback. If a show was pending when the ad arrives, the ad is
 * also placed in the observed property, which notifies its observer. The pending flag is then
 * cleared whether or not it was set.
 */
package app.ads2;

import android.support.v4.media.session.b_2;

import com.bumptech.glide.d_2;
import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.brarofen.global.common.ads.InterAdsHelper;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final Function1 callback;

    public InterstitialLoadListener(final Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // The callback hears FALSE before the stored ad and isLoading are cleared, so during the
        // callback isLoading still reads true.
        this.callback.invoke(Boolean.FALSE);
        InterAdsHelper.interstitialAd = null;
        InterAdsHelper.isLoading = false;
        d_2.t("onAdFailedToLoad: domain: " + adError.getDomain()
                + ", code: " + adError.getCode() + ", message: " + adError.getMessage());
    }

    @Override
    public final void onAdLoaded(final InterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        InterAdsHelper.interstitialAd = ad;
        if (InterAdsHelper.isAdPending) {
            // Store the ad in the observed property and notify its observer
            // The setter hands the observer both old and new, as a delegated property change does.
            InterAdsHelper.setObservableInterAd(ad);
        }
        InterAdsHelper.isAdPending = false;
        this.callback.invoke(Boolean.TRUE);
        AnalyticsLogger.logEvent(b_2.e.concat("_inter_loaded"));
        // isLoading is cleared last, after the callback and the _inter_loaded event, so both of
        // them still see it as true.
        InterAdsHelper.isLoading = false;
        d_2.t("inter ad loaded");
    }
}
