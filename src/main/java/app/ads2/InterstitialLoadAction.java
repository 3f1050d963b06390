/*
 * Continues an interstitial flow once the load result arrives as a Boolean. On TRUE it asks
 * InterAdsHelper to show the ad for the stored activity and unit, passing on showAfterLoad, the
 * failure forwarder and the completion. On FALSE it only sends ad_failed to the forwarder.
 */
package app.ads2;

import androidx.fragment.app.FragmentActivity;

import app.navigation.ActionDispatcher;
import com.brarofen.global.common.ads.InterAdsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialLoadAction implements Function1 {
    public final FragmentActivity activity;
    public final String adUnitId;
    public final boolean showAfterLoad;
    public final AdEventForwarder failureCallback;
    public final ActionDispatcher completion;

    public InterstitialLoadAction(final FragmentActivity activity, final String adUnitId, final boolean showAfterLoad,
                         final AdEventForwarder failureCallback, final ActionDispatcher completion) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.showAfterLoad = showAfterLoad;
        this.failureCallback = failureCallback;
        this.completion = completion;
    }

    @Override
    public final Object invoke(final Object obj) {
        final boolean isLoaded = (Boolean) obj;
        final AdEventForwarder failureCallback = this.failureCallback;
        if (isLoaded) {
            InterAdsHelper.INSTANCE.showAd(this.activity, this.adUnitId, true, true, this.showAfterLoad,
                    failureCallback, this.completion);
        } else {
            // Every AdEventForwarder mode passes ad_failed on, so the caller hears it whatever
            // mode it built; a null argument has already failed at the unboxing above.
            failureCallback.invoke("ad_failed");
        }

        return Unit.INSTANCE;
    }
}
