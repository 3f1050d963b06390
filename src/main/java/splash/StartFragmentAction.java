/*
 * Reacts to splash interstitial events by moving the start fragment to its next screen. Every kind
 * takes the same branch.
 */
package splash;

import com.dradera.recoverdata.splash.ui.StartFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Event callback of the splash interstitial started by the start button (ClickDispatcher kind
 * 10). Kind 0: once the ad is gone ("ad_dismissed") or there was none to show (""), the splash
 * moves on to onboarding or the paywall.
 */
public final class StartFragmentAction implements Function1<Object, Unit> {
    public final StartFragment fragment;
    public final int kind;

    public StartFragmentAction(StartFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object event) {
        switch (this.kind) {
            case 0:
            default:
                // The isAdded check skips navigation when the fragment has already left its
                // activity by the time the event arrives. Any other event string, and null, does
                // nothing.
                if (("ad_dismissed".equals(event) || "".equals(event)) && this.fragment.isAdded()) {
                    this.fragment.navigateToNextScreen();
                }
                return Unit.INSTANCE;
        }
    }
}
