/*
 * One class serves both as a no-argument follow-up and as a status callback, with kind choosing
 * the step. The failed rewarded path builds a kind-5 instance of itself to run after the
 * interstitial.
 */
package app.recovery.photo;

import androidx.navigation.fragment.NavHostFragment;

import com.dradera.recoverdata.recovery.photo.ImageRecoveryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The photo scan screen's ad follow-ups, by kind. As a rewarded ad's report (Function1, kinds 4 and
 * 6: the premium-less recover and unlock paths): "success" (reward earned) recovers the selected
 * photos; "failed" falls back to the interstitial, after which (kind 5) they are recovered all the
 * same; a dismissal without the reward does nothing. As an interstitial's follow-up (Function0,
 * kinds 3 and 7, after the scan was cancelled): the screen is left.
 */
public final class ImageRecoveryActions implements Function0<Unit>, Function1<String, Unit> {
    public final ImageRecoveryFragment fragment;
    public final int kind;

    public ImageRecoveryActions(ImageRecoveryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Both entry points return at once when the fragment is no longer added, so an ad report
        // arriving late never touches a detached screen.
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        // Kind 5 recovers the selected photos. Every other kind leaves the screen by popping the
        // navigation back stack.
        if (kind == 5) {
            fragment.restoreSelected();
        } else {
            // findNavController throws IllegalStateException when the fragment has no
            // NavController, and the catch turns that into a no-op instead of a crash.
            try {
                NavHostFragment.findNavController(fragment).popBackStack();
            } catch (IllegalStateException e) {
                // not inside a navigation host: nothing to leave
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(String status) {
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        if ("success".equals(status)) {
            fragment.restoreSelected();
        } else if ("failed".equals(status)) {
            app.ads.AdHelper.showInterstitial(fragment, "inter_impr_photo_rec_no_ra", new ImageRecoveryActions(fragment, 5));
        }
        return Unit.INSTANCE;
    }
}
