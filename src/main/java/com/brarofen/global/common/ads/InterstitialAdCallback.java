/*
 * Handles the full-screen events of one Google Mobile Ads interstitial. Each event hides the ad
 * overlay, updates shared ad state in ViewFinder and InterAdsHelper, logs analytics events named
 * by appending a suffix to b_2.e, and reports through two callbacks. onResult receives
 * "ad_impression", "ad_dismissed" or "ad_failed". onEvent receives strings chosen per event,
 * partly governed by invokeOnDismiss. On dismissal the cached interstitialAd is cleared and, when
 * loadAfterDismiss is set, the next ad for the same placement is loaded.
 */
package com.brarofen.global.common.ads;

import helpers.AdHelper;


import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdsManager;

import com.bumptech.glide.d_2;
import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Calendar;

import util.ViewFinder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final FragmentActivity activity;
    /**
     * When true, onEvent receives "" at impression and nothing at dismissal; when false, it
     * receives "ad_dismissed" at dismissal.
     */
    public final boolean invokeOnDismiss;
    public final boolean loadAfterDismiss;
    public final Function1 onEvent;
    public final Function1 onResult;
    public final String placement;

    public InterstitialAdCallback(Function1 onEvent, FragmentActivity activity, boolean invokeOnDismiss, boolean loadAfterDismiss, Function1 onResult, String placement) {
        this.onEvent = onEvent;
        this.activity = activity;
        this.invokeOnDismiss = invokeOnDismiss;
        this.loadAfterDismiss = loadAfterDismiss;
        this.onResult = onResult;
        this.placement = placement;
    }

    @Override
    public final void onAdClicked() {
        String str;
        super.onAdClicked();
        // The click count is kept only when an AdsManager has been set in b_2.s.
        AdsManager adsManager = android.support.v4.media.session.b_2.s;
        if (adsManager != null) {
            adsManager.incrementAdsClickedTimes();
        }
        str = android.support.v4.media.session.b_2.e;
        AnalyticsLogger.logEvent(str.concat("_inter_clk"));
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("Interstitial_AD_TAG", "Ad was dismissed.");
        Function1 eventCallback = this.onEvent;
        FragmentActivity hostActivity = this.activity;
        AdHelper.hideAdOverlay(hostActivity);
        if (!this.invokeOnDismiss) {
            eventCallback.invoke("ad_dismissed");
        }
        ViewFinder.isFullScreenAdShowing = false;
        // Both timestamps record the dismissal time in epoch milliseconds.
        ViewFinder.lastAdDismissTime = Calendar.getInstance().getTimeInMillis();
        ViewFinder.lastInterstitialDismissTime = Calendar.getInstance().getTimeInMillis();
        // The shown ad is dropped before the optional load for the same placement.
        InterAdsHelper.interstitialAd = null;
        if (this.loadAfterDismiss) {
            InterAdsHelper.loadNextAdAfterDismiss(hostActivity, this.placement);
        }
        AnalyticsLogger.logEvent(android.support.v4.media.session.b_2.e.concat("_inter_dis"));
        this.onResult.invoke("ad_dismissed");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("Interstitial_AD_TAG", "Ad failed to show.");
        AdHelper.hideAdOverlay(this.activity);
        // Unlike dismissal, a failure to show always sends "ad_dismissed" to onEvent, whatever
        // invokeOnDismiss is.
        this.onEvent.invoke("ad_dismissed");
        ViewFinder.isFullScreenAdShowing = false;
        this.onResult.invoke("ad_failed");
        InterAdsHelper.isAdPending = false;
    }

    @Override
    public final void onAdImpression() {
        String str;
        super.onAdImpression();
        AdHelper.hideAdOverlay(this.activity);
        str = android.support.v4.media.session.b_2.e;
        AnalyticsLogger.logEvent(str.concat("_inter_imp"));
        // Only the invokeOnDismiss case notifies onEvent here, with an empty string.
        if (this.invokeOnDismiss) {
            this.onEvent.invoke("");
        }
        this.onResult.invoke("ad_impression");
        InterAdsHelper.isAdPending = false;
        InterAdsHelper.interstitialAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        String str;
        d_2.t("on inter impression");
        AdHelper.hideAdOverlay(this.activity);
        // Marks a full-screen ad as showing, logs the same "_inter_imp" event as onAdImpression,
        // and sends "ad_impression" to onEvent regardless of invokeOnDismiss.
        ViewFinder.isFullScreenAdShowing = true;
        str = android.support.v4.media.session.b_2.e;
        AnalyticsLogger.logEvent(str.concat("_inter_imp"));
        this.onEvent.invoke("ad_impression");
        InterAdsHelper.isAdPending = false;
        InterAdsHelper.interstitialAd = null;
    }
}
