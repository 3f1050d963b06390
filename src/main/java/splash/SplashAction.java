/*
 * Listens for one outcome string and logs a debug line when it is "can_not_show". Every other
 * value, including null, is ignored, and Unit is always returned.
 */
package splash;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The splash interstitial's second callback (InterAdsHelper.showAdThenLoad's distinctCallback):
 * it only hears whether the ad could be shown; kind 0 logs "can_not_show" and otherwise does
 * nothing, the flow goes on through the event callback.
 */
public final class SplashAction implements Function1<Object, Unit> {
    public final int kind;

    public SplashAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        // Calling equals on the literal keeps a null result from throwing.
        if ("can_not_show".equals(result)) {
            Log.d("SplashAction", "splash interstitial not shown");
        }
        return Unit.INSTANCE;
    }
}
