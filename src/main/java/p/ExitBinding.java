/*
 * inflate creates the dialog layout detached, optionally adds it to parent, and hands it to bind.
 * bind checks all six child ids before building the binding, so a binding never holds a null view.
 * The root must be a LinearLayout, since bind casts the inflated view directly.
 */
package p;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of the premium dialog (res/layout/dialog_premium.xml): title, the three benefit
 * lines, the price and the buy button.
 */
public final class ExitBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView recoverUnlimited;
    public final TextView customerSupport;
    public final TextView adsFree;
    public final TextView price;
    public final Button buyPremium;

    public ExitBinding(LinearLayout root, TextView title, TextView recoverUnlimited,
            TextView customerSupport, TextView adsFree, TextView price, Button buyPremium) {
        this.root = root;
        this.title = title;
        this.recoverUnlimited = recoverUnlimited;
        this.customerSupport = customerSupport;
        this.adsFree = adsFree;
        this.price = price;
        this.buyPremium = buyPremium;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ExitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false; the optional addView below attaches it, so parent
        // must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_premium, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ExitBinding bind(View view) {
        int[] ids = {R.id.premium_title, R.id.premium_recover_unlimited, R.id.premium_customer_support,
                R.id.premium_ads_free, R.id.premium_price, R.id.premium_buy};
        // Fails on the first missing id in array order and names its resource. For example, a
        // layout without premium_price reports premium_price even if premium_buy is also absent.
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // All six lookups succeeded above, so every constructor argument is non-null.
        return new ExitBinding((LinearLayout) view, view.findViewById(R.id.premium_title),
                view.findViewById(R.id.premium_recover_unlimited), view.findViewById(R.id.premium_customer_support),
                view.findViewById(R.id.premium_ads_free), view.findViewById(R.id.premium_price),
                view.findViewById(R.id.premium_buy));
    }
}
