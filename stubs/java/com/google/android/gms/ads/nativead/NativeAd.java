// Stand-in for the Google Mobile Ads SDK (outside host): a loaded native ad (headline, body, call to action, main image); it reports its impression when a NativeAdView first shows it and a click on its call to action.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final MediaContent mediaContent;
    private final AdListener adListener;
    private boolean impressionReported;
    private boolean destroyed;

    protected NativeAd(String headline, String body, String callToAction, MediaContent mediaContent,
                       AdListener adListener) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.mediaContent = mediaContent;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** The placeholder has no icon. */
    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void destroy() {
        destroyed = true;
    }

    /**
     * This is not an SDK method. NativeAdView calls it, and the flag limits the impression to one
     * per ad, with none after destroy.
     */
    void reportShown() {
        if (impressionReported || destroyed) return;
        impressionReported = true;
        if (adListener != null) adListener.onAdImpression();
    }

    void reportClick() {
        if (adListener != null) {
            adListener.onAdClicked();
            adListener.onAdOpened();
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();

        public abstract double getScale();
    }
}
