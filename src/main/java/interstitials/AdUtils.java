package interstitials;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarofen.global.common.ads.InterAdsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Interstitial for a flow that must know how the ad ended: the callback receives each ad event
 * ("ad_impression" when it appeared, "ad_dismissed" when it was closed, could not show, no ad was
 * held or interstitials are off).
 */
public final class AdUtils {
    private AdUtils() {
    }

    /**
     * Shows the held interstitial for {@code placement} and hands its events to {@code onEvent};
     * a new one is loaded after dismissal. Nothing happens when the fragment has no activity.
     */
    public static void showInterstitial(Fragment fragment, String placement, final Function1<Object, ?> onEvent) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        InterAdsHelper.INSTANCE.showAd(activity, placement, false, false, true, null, event -> {
            // The helper answers "" when it holds no interstitial: the flow goes on as after a
            // closed ad, so the caller is never left waiting.
            onEvent.invoke("".equals(event) ? "ad_dismissed" : event);
            return Unit.INSTANCE;
        });
    }
}
