/*
 * Callback for native ad results: a loaded NativeAd, or a failure.
 */
package app.ads2;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdListener {
    void onAdFailed();

    void onNativeAdLoaded(final NativeAd nativeAd);
}
