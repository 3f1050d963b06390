// Stand-in for the Google Mobile Ads SDK (outside host): loads native ads; each load hands a plain placeholder NativeAd to the native-ad listener (or reports a no-fill failure while MobileAds.failLoads is set).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private int pending;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeListener = builder.nativeListener;
        this.adListener = builder.adListener;
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    /**
     * Any count is accepted, and each ad takes one posted step that calls no server, so isLoading
     * turns false only after the last step has run.
     */
    public void loadAds(AdRequest request, int maxNumberOfAds) {
        pending += maxNumberOfAds;
        for (int i = 0; i < maxNumberOfAds; i++) {
            MobileAds.post(() -> {
                pending--;
                if (MobileAds.failLoads) {
                    if (adListener != null) adListener.onAdFailedToLoad(MobileAds.noFillError());
                    return;
                }
                if (nativeListener != null) {
                    nativeListener.onNativeAdLoaded(new NativeAd("Ad", "Placeholder ad for " + adUnitId,
                            "Open", new PlaceholderMedia(), adListener) {
                    });
                }
            });
        }
    }

    /** The native ad's main image: a plain grey 16:9 area. */
    private static final class PlaceholderMedia implements MediaContent {
        @Override
        public float getAspectRatio() {
            return 16f / 9f;
        }

        @Override
        public Drawable getMainImage() {
            return new ColorDrawable(Color.LTGRAY);
        }

        @Override
        public boolean hasVideoContent() {
            return false;
        }
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are ignored here, while the SDK applies them to the native ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
