/*
 * Handles the two kinds of click on PremiumFragment, chosen by the int passed at construction.
 * Kind 0 is the purchase button: when a check on the activity passes, it logs an event, builds a
 * BillingManager from the fragment's context and activity, and asks it to query earlier purchases;
 * otherwise it hands the context to another helper. Every other kind is the close button: it reads
 * the onboarding flag from the fragment's PrefManager, logs an event, and either calls p on the
 * navigation result or navigates to mainFragment. A close click needs prefManager to have been
 * injected, which PremiumFragmentBase does in onAttach.
 */
package app.premium.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.billing.BillingManager;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.premium.ui.PremiumFragment;

import prefs.PrefManager;
import intrinsics.Intrinsics;

public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumFragment fragment;
    /**
     * 0 selects the purchase branch and any other value selects the close branch, so a single
     * listener class serves both buttons.
     */
    public final int kind;

    public PremiumClickListener(PremiumFragment premiumFragment, int i) {
        this.kind = i;
        this.fragment = premiumFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PremiumFragment premiumFragment = this.fragment;
                FragmentActivity requireActivity = premiumFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // Only the true outcome of this check reaches billing; on false, nothing is
                // purchased and the context is passed on when the fragment has one.
                if (com.bumptech.glide.c_2.x(requireActivity)) {
                    AnalyticsLogger.logEvent("on_board_prem_purchase_clk");
                    // Static read ensures BillingManager is initialised.
                    Object companion = BillingManager.Companion;
                    Context requireContext = premiumFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    FragmentActivity requireActivity2 = premiumFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    // A new BillingManager is built on each click; requireContext and
                    // requireActivity throw if the fragment is detached by then.
                    BillingManager billingManager = new BillingManager(requireContext, requireActivity2);
                    FragmentActivity requireActivity3 = premiumFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
                    billingManager.queryOldPurchases(requireActivity3);
                } else {
                    // getContext rather than requireContext, so a detached fragment simply ends
                    // the click here without throwing.
                    Context context = premiumFragment.getContext();
                    if (context != null) {
                        com.bumptech.glide.c_2.P(context);
                        return;
                    }
                    return;
                }
                return;
            default:
                PremiumFragment premiumFragment2 = this.fragment;
                PrefManager prefManager = premiumFragment2.prefManager;

                // prefManager stays null until onAttach injects it, so a click before attach fails
                // here with an error naming "pref".
                if (prefManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pref");
                    throw null;
                }

                // An onboarded user who did not arrive from the start flow goes back; a user not
                // yet onboarded, or one with fromStart set, falls through to mainFragment.
                if (((SharedPreferences) prefManager.preferences).getBoolean("KEY_IS_USER_ONBOARDED_APP", false)) {
                    BaseBundle arguments = premiumFragment2.getArguments();
                    if (arguments == null || !arguments.getBoolean("fromStart", false)) {
                        StringBuilder sb = new StringBuilder();
                        BaseBundle arguments1 = premiumFragment2.getArguments();
                        // The event name is prefixed with the caller's sourceFragment, e.g. "home"
                        // gives "home_prem_close_clk"; with no arguments the prefix is the text
                        // "null".
                        AnalyticsLogger.logEvent(sb.append(arguments1 != null ? arguments1.getString("sourceFragment") : null).append("_prem_close_clk").toString());
                        androidx.navigation.d_2 findNavController2 = android.support.v4.media.session.b_2.j(premiumFragment2);
                        if (findNavController2 != null) {
                            findNavController2.p();
                            return;
                        }
                        return;
                    }
                }
                // Reached for users who are not onboarded, or who are onboarded and opened this
                // screen with fromStart true.
                AnalyticsLogger.logEvent("prem_on_board_close_clk");
                androidx.navigation.d_2 findNavController = android.support.v4.media.session.b_2.j(premiumFragment2);
                if (findNavController != null) {
                    findNavController.navigate(R.id.mainFragment, null, null);
                    return;
                }
                return;
        }
    }
}
