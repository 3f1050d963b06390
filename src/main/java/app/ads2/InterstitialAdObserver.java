/*
 * An observable interstitial-ad property that shows an ad as soon as a non-null one is stored.
 * After each change, if the new ad is non-null and InterAdsHelper has a current activity, it calls
 * showAdWithDefaults with the inner interstitial unit and ClearInterstitialAction as completion.
 * That action sets the property back to null, which this observer ignores, so one stored ad leads
 * to one show.
 */
package app.ads2;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.core.MainActivity;

import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.brarofen.global.common.ads.InterAdsHelper;

public final class InterstitialAdObserver extends ObservableProperty<InterstitialAd> {
    protected final void afterChange(final KProperty property, final InterstitialAd oldValue, final InterstitialAd newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        final InterstitialAd ad = (InterstitialAd) newValue;
        if (ad != null) {
            final InterAdsHelper interAdsHelper = InterAdsHelper.INSTANCE;
            final MainActivity currentActivity = InterAdsHelper.currentActivity;
            if (currentActivity != null) {
                String string = currentActivity.getString(R.string.id_inner_inter_ad);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                InterAdsHelper.showAdWithDefaults(interAdsHelper, currentActivity, string, true, true,
                        false, null, ClearInterstitialAction.INSTANCE, 96);
            }
        }
    }

    public InterstitialAdObserver(final InterstitialAd initialValue, final int variant) {
        super(initialValue);
    }
}
