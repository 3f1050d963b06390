/*
 * A static entry that starts an interstitial load for a fragment and leaves the rest to the load
 * action. It reads the ad unit id from resources and passes it to InterAdsHelper.loadAd along with
 * an InterstitialLoadAction. That action carries the same id, the current
 * AdsManager.interstitialAdsEnabled flag, an AdEventForwarder wrapping onEvent and an
 * ActionDispatcher carrying placement.
 */
package interstitials;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarofen.global.common.ads.InterAdsHelper;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import app.ads.AdsManager;
import app.ads2.AdEventForwarder;
import app.ads2.InterstitialLoadAction;
import app.navigation.ActionDispatcher;
import kotlin.jvm.functions.Function1;

/**
 * The interstitial that stands in when a rewarded ad could not be had: the callback receives each
 * ad event ("ad_impression" when it appeared, "ad_dismissed" when it was closed, "ad_failed" when
 * none loaded or it could not show).
 */
public final class AdUtils {
    private AdUtils() {
    }

    /**
     * Shows the held interstitial, or loads one and shows it once loaded (InterstitialLoadAction),
     * and hands its events to {@code onEvent}; {@code placement} is logged when it appears and a
     * new one is loaded after dismissal. Nothing happens when the fragment has no activity.
     */
    public static void showInterstitial(Fragment fragment, String placement, final Function1<Object, ?> onEvent) {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so in that case onEvent is never called.
        if (activity == null) {
            return;
        }
        // The id is read through the activity, so this step must follow the attach check.
        String adUnitId = activity.getString(R.string.id_inner_inter_ad);
        // ActionDispatcher's last kind logs the placement when the ad makes its impression.
        InterAdsHelper.INSTANCE.loadAd(activity, adUnitId, new InterstitialLoadAction(activity, adUnitId,
                AdsManager.interstitialAdsEnabled, new AdEventForwarder(2, onEvent), new ActionDispatcher(placement, 21)));
    }
}
