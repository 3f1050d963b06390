/*
 * One AdMob listener class serves three ad flows chosen by type, and casts owner to the needed
 * class inside each branch. Type 0 follows inner native loads: failures and impressions record
 * events keyed by NativeAdManager.pendingAdId and update the shared nativeLoading and currentAd
 * state. Type 1 follows the current native ad: it counts clicks, tells the listener in b_2.p_3 of
 * failures, and may request the next ad after an impression. Type 2 drives the banner of the
 * recovery fragment held in b_2.t. In onAdFailedToLoad and onAdImpression, every type other than 0
 * and 1 takes the type-2 path.
 */
package app.ads2;

import android.widget.FrameLayout;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.recovery.photo.ImageRecoveryFragment;

import android.support.v4.media.session.b_2;
import app.ads.AdsManager;
import scandialog.ScanDialogBinding;
import constants.AdConstants;
import kotlin.jvm.internal.Intrinsics;
import databinding.DialogRecoveryBinding;

// The type selects the behaviour: 0 and 1 serve a NativeAdManager owner,
// 2 serves an AdSizeProvider owner.
public final class MultiAdListener extends AdListener {
    public final int type;
    /**
     * Cast without a check only when an event needs it, so an owner of the wrong class throws
     * ClassCastException at that event rather than at construction.
     */
    public final Object owner;

    public MultiAdListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        switch (this.type) {
            case 1: {
                super.onAdClicked();
                AnalyticsLogger.logEvent(b_2.e.concat("_nat_click"));
                AdsManager adsManager = b_2.s;
                if (adsManager != null) {
                    adsManager.incrementAdsClickedTimes();
                }

                break;
            }
            case 2: {
                super.onAdClicked();
                AdsManager adsManager = b_2.s;
                if (adsManager != null) {
                    adsManager.incrementAdsClickedTimes();
                }

                break;
            }
            // Type 0 and any unknown type only call the base method, so their clicks are neither
            // counted nor recorded.
            default: {
                super.onAdClicked();
                break;
            }
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.type) {
            case 2: {
                d_2.r("onAdClosed: ");
                break;
            }
            default: {
                super.onAdClosed();
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError e) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(e, "error");
                d_2.u("native ad failed to load with error = " + e.getMessage());
                AnalyticsLogger.logEvent("na_failed_" + NativeAdManager.pendingAdId);
                NativeAdManager manager = (NativeAdManager) this.owner;
                // nativeLoading is cleared only when retryCount is exactly 5 or c_2.x(context)
                // returns false; with retryCount at 3 and c_2.x true it stays true.
                if (manager.retryCount == 5 || !c_2.x(manager.context)) {
                    NativeAdManager.nativeLoading = false;
                }

                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(e, "error");
                d_2.u("native ad failed to load with error = " + e.getMessage());
                // The listener in b_2.p_3 hears of the failure before the shared state is reset;
                // with none set, only the reset happens.
                NativeAdListener listener = b_2.p_3;
                if (listener != null) {
                    listener.onAdFailed();
                }

                NativeAdManager.nativeLoading = false;
                NativeAdManager.currentAd = null;
                break;
            }
            // Type 2 and every type other than 0 and 1: each ad container of the recovery fragment
            // whose binding exists goes to c_2.t; with no fragment, only the message is passed on.
            default: {
                Intrinsics.checkNotNullParameter(e, "loadAdError");
                d_2.r("onAdFailedToLoad with error = " + e.getMessage());
                ImageRecoveryFragment fragment = b_2.t;
                if (fragment != null) {
                    DialogRecoveryBinding adBinding = fragment.adBinding;
                    if (adBinding != null) {
                        c_2.t(adBinding.adContainer);
                    }

                    ScanDialogBinding scanLayoutBinding = fragment.scanLayoutBinding;
                    if (scanLayoutBinding != null) {
                        c_2.t((FrameLayout) scanLayoutBinding.adContainer);
                    }
                }

                break;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.type) {
            case 0: {
                NativeAdManager.nativeLoading = false;
                d_2.u("on ad impression");
                AnalyticsLogger.logEvent("na_impression_" + NativeAdManager.pendingAdId);
                NativeAdManager.currentAd = null;
                break;
            }
            case 1: {
                NativeAdManager.currentAd = null;
                AnalyticsLogger.logEvent(b_2.e.concat("_nat_impr"));
                d_2.u("on ad impression");
                // Only when AdConstants.nativeAdMode is 0 does the owner request the next inner
                // native ad; that request is made while nativeLoading is still true, and the flag
                // is set false after it returns.
                if (AdConstants.nativeAdMode == 0) {
                    NativeAdManager manager = (NativeAdManager) this.owner;
                    String managerUnitId = manager.context.getString(R.string.id_inner_native);
                    Intrinsics.checkNotNullExpressionValue(managerUnitId,
                            "getString(...)");
                    manager.loadNativeAd(managerUnitId);
                }

                NativeAdManager.nativeLoading = false;
                break;
            }
            default: {
                d_2.r("onAdImpression: ");
                break;
            }
        }
    }

    @Override
    public void onAdLoaded() {
        switch (this.type) {
            case 2: {
                d_2.r("onAdLoaded: ");
                ImageRecoveryFragment fragment = b_2.t;
                if (fragment != null) {
                    AdSizeProvider sizeProvider = (AdSizeProvider) this.owner;
                    // getAdView creates the lazy AdView if it does not exist yet, and the check
                    // throws on a null view before removeAdViews runs.
                    Intrinsics.checkNotNullParameter(sizeProvider.getAdView(), "adView");
                    fragment.removeAdViews();
                }

                break;
            }
            default: {
                super.onAdLoaded();
                break;
            }
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.type) {
            case 2: {
                d_2.r("onAdOpened: ");
                break;
            }
            default: {
                super.onAdOpened();
                break;
            }
        }
    }
}
