/*
 * Handles events of the exit screen's native ad and resets NativeAdManager's exit-ad state. A
 * click adds to the AdsManager's click count and records the string in b_2.e followed by
 * _nat_click. An impression records the same string followed by _nat_impr. Both failure and
 * impression set exitAd to null and exitLoading to false.
 */
package app.ads2;

import android.support.v4.media.session.b_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.dradera.recoverdata.exit.ExitFragment;

import app.ads.AdsManager;
import kotlin.jvm.internal.Intrinsics;

public final class ExitNativeAdListener extends AdListener {
    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdsManager adsManager = b_2.s;
        if (adsManager != null) {
            adsManager.incrementAdsClickedTimes();
        }
        String eventPrefix = b_2.e;
        AnalyticsLogger.logEvent(eventPrefix.concat("_nat_click"));
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        d_2.u("exit native ad failed to load with error = " + error.getMessage());
        // When the exit fragment is present, its native container goes to c_2.t; if that lateinit
        // container was never set the call throws, and the two resets below are then skipped.
        final ExitFragment exitFragment = b_2.r;
        if (exitFragment != null) {
            ConstraintLayout nativeParentContainer = exitFragment.nativeParentContainer;
            if (nativeParentContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nativeParentContainer");
                throw null;
            }
            c_2.t(nativeParentContainer);
        }
        NativeAdManager.exitLoading = false;
        NativeAdManager.exitAd = null;
    }

    @Override
    public final void onAdImpression() {
        NativeAdManager.exitAd = null;
        AnalyticsLogger.logEvent(b_2.e.concat("_nat_impr"));
        d_2.u("on exit ad impression");
        NativeAdManager.exitLoading = false;
    }
}
