/*
 * Plain holder of the premium gate's views; all of them are handed to the public constructor, and
 * the class inflates and looks up nothing itself.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the upscale upload sheet's premium gate ({@code res/layout/premium_dialog.xml}),
 * built by UploadImageClickListener 5: the buy-premium button, the price shown on it (set from
 * BillingManager.priceLiveData) and the watch-a-rewarded-ad button.
 */
public final class FragmentMainBinding {
    /** The class's static side under the name Kotlin-facing callers read. */
    public static final Class<FragmentMainBinding> Companion = FragmentMainBinding.class;

    public final ConstraintLayout root;
    /**
     * Typed as View, so callers can set a click listener but must cast to use anything
     * button-specific.
     */
    public final View buyPremium;
    /** The price text ({@code R.id.price}). */
    public final TextView messageView;
    /**
     * Also a plain View; what happens on tap is set by whoever holds the binding.
     */
    public final View watchRewardedAd;

    public FragmentMainBinding(ConstraintLayout root, View buyPremium, TextView messageView,
            View watchRewardedAd) {
        this.root = root;
        this.buyPremium = buyPremium;
        this.messageView = messageView;
        this.watchRewardedAd = watchRewardedAd;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
