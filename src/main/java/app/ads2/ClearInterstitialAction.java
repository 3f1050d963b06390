package app.ads2;

import com.brarofen.global.common.ads.InterAdsHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback that clears the observed interstitial and drops the pending flag after the shown
 * ad reports an event.
 */
public final class ClearInterstitialAction implements Function1 {
    public static final ClearInterstitialAction INSTANCE = new ClearInterstitialAction();

    @Override
    public final Object invoke(final Object obj) {
        // The event string must not be null, but its value does not change what happens.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        // Clear the observed property and notify its observer
        // Setting null still notifies the observer, which does nothing for a null ad, so nothing
        // is shown again.
        InterAdsHelper.setObservableInterAd(null);
        InterAdsHelper.isAdPending = false;
        return Unit.INSTANCE;
    }
}
