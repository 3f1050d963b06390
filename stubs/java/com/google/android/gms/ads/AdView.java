// Stand-in for the Google Mobile Ads SDK (outside host): a banner view; a load shows a plain "Ad" placeholder of the banner's size and reports loaded and impression (or a no-fill failure while MobileAds.failLoads is set).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * The ID can be replaced here, unlike the SDK, which throws IllegalStateException when the ad
     * unit ID is set a second time.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * The size can also be replaced here, while the SDK throws when the ad size is set a second
     * time.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        MobileAds.post(() -> {
            if (destroyed) return;
            AdListener listener = adListener;
            if (MobileAds.failLoads) {
                if (listener != null) listener.onAdFailedToLoad(MobileAds.noFillError());
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.LTGRAY);
            placeholder.setOnClickListener(v -> {
                AdListener current = adListener;
                if (current != null) {
                    current.onAdClicked();
                    current.onAdOpened();
                }
            });
            addView(placeholder, new LayoutParams(adSize.getWidthInPixels(getContext()),
                    adSize.getHeightInPixels(getContext()), Gravity.CENTER));
            if (listener != null) {
                listener.onAdLoaded();
                listener.onAdImpression();
            }
        });
    }

    /**
     * Pause and resume do nothing here, since the placeholder has no refresh to stop.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
