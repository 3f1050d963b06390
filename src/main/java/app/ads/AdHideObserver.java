/*
 * Watches an integer counter held through a Kotlin ObservableProperty delegate that starts at 0.
 * Once an assigned value reaches AdsManager.adsClickLimit, it clears four static ad flags on
 * AdsManager and schedules the manager's timeoutTask on its main handler for 60 seconds later. It
 * also saves the current time under hideAdTimeStart in the preferences file named after the
 * package, and logs the saved value.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import checks.NullChecks;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class AdHideObserver extends ObservableProperty<Integer> {
    public final AdsManager controller;

    public AdHideObserver(AdsManager adsManager) {
        super(0);
        this.controller = adsManager;
    }

    /**
     * The delegate calls this after each assignment, and only the new value is checked. With a
     * limit of 3, assigning 3 or 5 triggers the shutdown while 2 does not. Each qualifying
     * assignment repeats all of it, posting another delayed task and overwriting the start time.
     */
    protected final void afterChange(KProperty property, Integer oldValue, Integer newValue) {
        NullChecks.checkParameterNotNull(property, "property");
        int intValue = ((Number) newValue).intValue();
        ((Number) oldValue).intValue();
        // Once the counter reaches the limit, every ad type is turned off and the start time is stored
        if (intValue >= AdsManager.adsClickLimit) {
            AdsManager.nativeAdsEnabled = false;
            AdsManager.interstitialAdsEnabled = false;
            AdsManager.bannerAdsEnabled = false;
            AdsManager.appOpenAdsEnabled = false;
            AdsManager adsManager = this.controller;
            adsManager.mainHandler.postDelayed(adsManager.timeoutTask, 60000L);
            Context context = adsManager.context;
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
            NullChecks.checkValueNotNull(sharedPreferences, "getSharedPreferences(...)");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("hideAdTimeStart", System.currentTimeMillis());
            editor.apply();
            StringBuilder sb = new StringBuilder("Ads are disabled at time = ");
            Context context2 = adsManager.context;
            // Reads the stored value back for the log line. apply updates the in-memory
            // preferences at once, so this returns the time just written even before the disk
            // write finishes.
            sb.append(context2.getSharedPreferences(context2.getPackageName(), 0).getLong("hideAdTimeStart", 0L));
            String string = sb.toString();
            NullChecks.checkParameterNotNull(string, "message");
            Log.d("ad_log", string);
        }
    }
}
