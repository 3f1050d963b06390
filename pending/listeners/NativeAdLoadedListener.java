package listeners;

import com.bumptech.glide.d_2;
import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads2.NativeAdManager;
import kotlin.Pair;

/**
 * Native-ad load callback of the batch requests (AdLoader.loadAds). The kind selects what is done
 * with each ad; the owner is the NativeAdManager that sent the request.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    /** Kind 13: the splash / home preload; every ad goes into NativeAdManager.adCache unused. */
    public static final int KIND_PRELOAD = 13;

    public final NativeAdManager owner;
    public final int kind;

    public NativeAdLoadedListener(final NativeAdManager owner, final int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(final NativeAd nativeAd) {
        switch (this.kind) {
            case KIND_PRELOAD:
            default: {
                // Each ad of the batch gets its own key, in load order from 0: the language screen
                // reads key 0, the onboarding pages 1, 2 and 4. (ad, false) marks it as not handed
                // out yet, so the screens' load methods take it before requesting.
                final Integer key = NativeAdManager.adCache.size();
                NativeAdManager.adCache.put(key, new Pair<>(nativeAd, Boolean.FALSE));
                // One ad is enough for the next screen, so the loading flag ends with the first.
                NativeAdManager.nativeLoading = false;
                AnalyticsLogger.logEvent("na_load_" + NativeAdManager.pendingAdId);
                d_2.u("multiple native ad loaded, cached = " + NativeAdManager.adCache.size());
                // The screen waiting for these ads (language or onboarding page) shows its slot.
                if (android.support.v4.media.session.b_2.q != null) {
                    android.support.v4.media.session.b_2.q.deliver(NativeAdManager.adCache);
                }
                break;
            }
        }
    }
}
