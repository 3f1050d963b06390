// Stand-in for the Google Mobile Ads SDK (outside host): an interstitial; it loads on the main looper (or fails while MobileAds.failLoads is set) and show() covers the activity with a plain placeholder, reporting shown, impression and dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public abstract class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * There are no null checks here, while the SDK's load rejects a null context, ad unit ID,
     * request or callback.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        MobileAds.post(() -> {
            if (MobileAds.failLoads) {
                callback.onAdFailedToLoad(MobileAds.noFillError());
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId) {
                });
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(
                        new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        MobileAds.showPlaceholder(activity, "Ad", () -> {
            FullScreenContentCallback current = fullScreenContentCallback;
            if (current != null) current.onAdDismissedFullScreenContent();
        });
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }
}
