/*
 * Works out adaptive AdMob banner sizes from the activity's window width and owns one AdView for
 * that activity, which is created lazily on the first getAdView call. loadBanner fills in the
 * view's size and unit when they are unset, attaches a type-2 MultiAdListener with this provider
 * as owner, and requests an ad. That listener reads the view back through getAdView.
 */
package app.ads2;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowMetrics;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.tasks.DispatchTask;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdSizeProvider {
    public final FragmentActivity activity;
    /**
     * Lazy holder for the AdView, built by a DispatchTask given this provider and 15; every
     * getAdView call returns the same instance.
     */
    private final Lazy adView;

    public AdSizeProvider(final FragmentActivity activity) {
        this.activity = activity;
        this.adView = LazyKt.lazy(new DispatchTask(this, 15));
    }

    public final AdSize computeAdSize(final Context context, final boolean inlineBanner) {
        final FragmentActivity activity = this.activity;
        final DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        final int val;
        // From API 30 the width comes from the current window's bounds; older versions use the
        // pixel width from the resources' display metrics.
        if (Build.VERSION.SDK_INT >= 30) {
            final WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
            val = currentWindowMetrics.getBounds().width();
        } else {
            val = displayMetrics.widthPixels;
        }
        AdSize adSize;
        // Pixels become dp by dividing by density and truncating: 1080 px at density 2.625 gives
        // 411.43, so 411 dp. The inline size caps its height at LARGE_BANNER's height, while the
        // anchored size leaves the height to the SDK for the current orientation.
        if (inlineBanner) {
            adSize = AdSize.getInlineAdaptiveBannerAdSize(
                    (int) (val / displayMetrics.density),
                    AdSize.LARGE_BANNER.getHeight()
            );
            Intrinsics.checkNotNullExpressionValue(adSize,
                    "getInlineAdaptiveBannerAdSize(...)");
        } else {
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    context,
                    (int) (val / displayMetrics.density)
            );
            Intrinsics.checkNotNullExpressionValue(adSize,
                    "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");
        }

        return adSize;
    }

    /** The banner size for this activity's window: inline adaptive when true, else anchored. */
    public final AdSize getAdSize(final Context context, final boolean inlineBanner) {
        return computeAdSize(context, inlineBanner);
    }

    public final AdView getAdView() {
        return (AdView) this.adView.getValue();
    }

    /**
     * Loads an anchored adaptive banner of the given unit into the ad view; the photo scan screen
     * waiting in b_2.t hears the result (MultiAdListener type 2 places or hides the banner).
     */
    public final void loadBanner(final String adUnitId) {
        final AdView view = getAdView();
        // Size and unit are set only while still null, so on later calls the first ones stay and a
        // different adUnitId argument is ignored; each call still replaces the listener and sends
        // a new request.
        if (view.getAdSize() == null) {
            view.setAdSize(getAdSize(this.activity, false));
        }
        if (view.getAdUnitId() == null) {
            view.setAdUnitId(adUnitId);
        }
        view.setAdListener(new MultiAdListener(this, 2));
        view.loadAd(new AdRequest.Builder().build());
    }
}
