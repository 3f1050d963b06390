/*
 * Applies values observed by PremiumFragment to its views, with the int kind picking how. Kind 0
 * takes a PriceDetail and fills the price texts, kind 1 takes a purchase status string and acts
 * only on "purchased", and every other kind takes a Long count of seconds and renders a countdown.
 * Each branch returns Unit.INSTANCE. The fragment's binding must exist when a value arrives, since
 * every branch that touches views checks it for null and throws.
 */
package app.premium.fragment;

import android.os.BaseBundle;
import android.widget.TextView;

import androidx.navigation.NavController;

import app.billing.PriceDetail;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.premium.ui.PremiumFragment;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import layout.LoadingDialogBinding;
import intrinsics.Intrinsics;

public final class PremiumStateObserver implements Function1 {
    public final int kind;

    public final PremiumFragment fragment;

    public PremiumStateObserver(PremiumFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                final PriceDetail priceDetail = (PriceDetail) obj;
                final PremiumFragment premiumFragment = this.fragment;
                LoadingDialogBinding binding = premiumFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) ((LoadingDialogBinding) binding.content).content).setText(priceDetail.formattedPrice);
                LoadingDialogBinding binding2 = premiumFragment.binding;
                Intrinsics.checkNotNull(binding2);
                // Shows a struck-through price 30% above the actual one.
                ((TextView) ((LoadingDialogBinding) binding2.content).discountText).setText(String.valueOf(((priceDetail.numericPrice * 30) / 100) + priceDetail.numericPrice));
                LoadingDialogBinding binding3 = premiumFragment.binding;
                Intrinsics.checkNotNull(binding3);
                ((TextView) ((LoadingDialogBinding) binding3.content).discountText).setPaintFlags(16);
                LoadingDialogBinding binding4 = premiumFragment.binding;
                Intrinsics.checkNotNull(binding4);
                ((TextView) ((LoadingDialogBinding) binding4.content).originalPriceText).setPaintFlags(16);
                return Unit.INSTANCE;

            case 1:
                String str = (String) obj;
                // areEqual handles a null status; any value other than "purchased" leaves the
                // screen as it is.
                if(Intrinsics.areEqual(str, "purchased")) {
                    final PremiumFragment premiumFragment1 = this.fragment;
                    StringBuilder sb = new StringBuilder();
                    BaseBundle arguments = premiumFragment1.getArguments();
                    // Logs "<sourceFragment>_prem_purchase_suc", with "null" as the prefix when
                    // the fragment has no arguments.
                    AnalyticsLogger.logEvent(sb.append(arguments != null ? arguments.getString("sourceFragment") : null).append("_prem_purchase_suc").toString());
                    final androidx.navigation.d_2 findNavController = android.support.v4.media.session.b_2.j(premiumFragment1);
                    if (findNavController != null) {
                        findNavController.p();
                    }
                }
                return Unit.INSTANCE;
            default:
                // Unboxing throws NullPointerException if a null value is delivered.
                long longValue = (Long) obj;
                // Remaining seconds as hh:mm:ss.
                final String formatted = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{longValue / 3600, (longValue % 3600) / 60, longValue % 60}, 3));

                final PremiumFragment premiumFragment2 = this.fragment;
                LoadingDialogBinding timerBinding = premiumFragment2.binding;
                Intrinsics.checkNotNull(timerBinding);
                TextView textView = (TextView) ((LoadingDialogBinding) timerBinding.content).timerText;

                String string = premiumFragment2.getString(R.string._1_s_left);

                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                // The resource string is used as a format pattern, with the hh:mm:ss text as its
                // only argument.
                textView.setText(String.format(string, Arrays.copyOf(new Object[]{formatted}, 1)));

                return Unit.INSTANCE;
        }
    }
}
