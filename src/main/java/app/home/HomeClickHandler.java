/*
 * One handler class serves three home-screen callbacks, chosen by the type given at construction.
 * Type 0 sends the typed message, 1 shows a formatted premium price, and any other value reacts to
 * a purchase status string. Each branch casts the incoming value to the type that branch expects,
 * so a handler must only receive that type. Every branch returns o_2.a.
 */
package app.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.billing.PriceDetail;
import databinding.HomeBinding;

import com.bumptech.glide.c_2;
import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.core.MainActivity;
import com.dradera.recoverdata.home.ui.HomeFragment;

import l8.o_2;
import y8.l;
import z8.f_2;

public final class HomeClickHandler implements l {

    /**
     * 0 and 1 pick their own branches, and every other value falls to the purchase-status branch.
     */
    public final int type;

    public final HomeFragment fragment;

    public HomeClickHandler(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.type;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                View it = (View) value;
                f_2.e(it, "it");
                AnalyticsLogger.logEvent("home_send_msg_clk_ime");
                HomeBinding homeBinding = homeFragment.binding;
                f_2.b(homeBinding);
                // Both the message text and the phone number are read from the binding at click
                // time, so the latest edits are the ones sent.
                String string = ((EditText) homeBinding.messageBar.messageInput).getText().toString();
                HomeBinding homeBinding2 = homeFragment.binding;
                f_2.b(homeBinding2);
                homeFragment.sendWhatsAppMessage(string, ((TextView) homeBinding2.messageBar.phoneText).getText().toString());
                break;
            case 1:
                PriceDetail it2 = (PriceDetail) value;
                HomeBinding homeBinding3 = homeFragment.binding;
                f_2.b(homeBinding3);
                TextView textView = (TextView) homeBinding3.premiumBinding.priceText;
                Object[] objArr = {it2.formattedPrice};
                // The price string is the single format argument of only_premium_price.
                textView.setText(homeFragment.getString(R.string.only_premium_price, objArr));
                break;
            default:
                String it3 = (String) value;
                // Does nothing if the fragment is detached or its binding is gone. Any status
                // other than "purchased" is ignored.
                if (homeFragment.isAdded() && homeFragment.binding != null) {
                    if (f_2.a(it3, "purchased")) {
                        HomeBinding homeBinding4 = homeFragment.binding;
                        f_2.b(homeBinding4);
                        ConstraintLayout root = (ConstraintLayout) homeBinding4.premiumBinding.root;
                        f_2.d(root, "getRoot(...)");
                        c_2.t(root);
                        ConstraintLayout nativeParentContainer = homeBinding4.nativeParentContainer;
                        f_2.d(nativeParentContainer, "nativeParentContainer");
                        c_2.t(nativeParentContainer);
                        FragmentActivity activity = homeFragment.getActivity();
                        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                        if (mainActivity != null) {
                            // After both containers are hidden, the activity's native ad reference
                            // is dropped. If the activity is not a MainActivity, only the views
                            // are hidden.
                            mainActivity.nativeAd = null;
                            break;
                        }
                    }
                }
                break;
        }
        return o_2.a;
    }
}
