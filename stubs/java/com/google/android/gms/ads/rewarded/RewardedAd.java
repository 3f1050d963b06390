// Stand-in for the Google Mobile Ads SDK (outside host): a rewarded ad; it loads on the main looper (or fails while MobileAds.failLoads is set) and show() covers the activity with a plain placeholder, reporting shown and impression, then the reward and dismissed when it closes.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * There are no null checks here, while the SDK's load rejects a null context, ad unit ID,
     * request or callback.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedAdLoadCallback callback) {
        MobileAds.post(() -> {
            if (MobileAds.failLoads) {
                callback.onAdFailedToLoad(MobileAds.noFillError());
            } else {
                callback.onAdLoaded(new RewardedAd(adUnitId) {
                });
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** One unit of the default reward type. */
    public RewardItem getRewardItem() {
        // The reward is fixed here, while the SDK returns the reward set for the ad unit.
        return new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        };
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(
                        new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        shown = true;
        MobileAds.showPlaceholder(activity, "Rewarded ad", () -> {
            // The reward is granted on every close, even an early press of Close, while the SDK
            // grants it only when the ad's reward is earned.
            if (rewardListener != null) rewardListener.onUserEarnedReward(getRewardItem());
            FullScreenContentCallback current = fullScreenContentCallback;
            if (current != null) current.onAdDismissedFullScreenContent();
        });
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }
}
