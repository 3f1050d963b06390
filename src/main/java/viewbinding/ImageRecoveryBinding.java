/*
 * Holds typed references to the settings layout's views, built through inflate or bind. bind looks
 * up each required child by id and throws a NullPointerException naming the first one that is
 * absent, so a binding never has a null field. The premium card gets its own ItemBinding, which is
 * exposed twice: as premiumCard and as the untyped contentBinding.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.compat.ItemBinding;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of layout fragment_settings (the settings screen). premiumCard is the premium
 * card's binding; contentBinding is the same card under the name the settings handlers read.
 */
public final class ImageRecoveryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout appLanguageParent;
    public final TextView currentLanguage;
    public final ConstraintLayout feedBackParent;
    public final ConstraintLayout privacyPolicyParent;
    public final ConstraintLayout rateUsParent;
    public final ConstraintLayout shareAppParent;
    public final TextView currentAppVersion;
    public final ItemBinding premiumCard;
    public final Object contentBinding;

    public ImageRecoveryBinding(ConstraintLayout root, ConstraintLayout appLanguageParent, TextView currentLanguage,
            ConstraintLayout feedBackParent, ConstraintLayout privacyPolicyParent, ConstraintLayout rateUsParent,
            ConstraintLayout shareAppParent, TextView currentAppVersion, ItemBinding premiumCard) {
        this.root = root;
        this.appLanguageParent = appLanguageParent;
        this.currentLanguage = currentLanguage;
        this.feedBackParent = feedBackParent;
        this.privacyPolicyParent = privacyPolicyParent;
        this.rateUsParent = rateUsParent;
        this.shareAppParent = shareAppParent;
        this.currentAppVersion = currentAppVersion;
        this.premiumCard = premiumCard;
        // Both fields point to the same object, so code using either one sees the same card views;
        // contentBinding loses the type, so readers must cast it.
        this.contentBinding = premiumCard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true, parent must not be null, or addView throws.
     */
    public static ImageRecoveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still applies the parent's layout params to
        // the root; the view is added by hand afterwards.
        View view = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in a fixed order and stop at the first missing view. id always holds the id last
     * tried, so the error names that view.
     */
    public static ImageRecoveryBinding bind(View view) {
        int id = R.id.appLanguageParent;
        // ViewBindings.findChildViewById searches only view's descendants, never view itself, and
        // returns null when no descendant has the id.
        ConstraintLayout appLanguageParent = ViewBindings.findChildViewById(view, id);
        if (appLanguageParent != null) {
            id = R.id.currentLanguage;
            TextView currentLanguage = ViewBindings.findChildViewById(view, id);
            if (currentLanguage != null) {
                id = R.id.feedBackParent;
                ConstraintLayout feedBackParent = ViewBindings.findChildViewById(view, id);
                if (feedBackParent != null) {
                    id = R.id.privacyPolicyParent;
                    ConstraintLayout privacyPolicyParent = ViewBindings.findChildViewById(view, id);
                    if (privacyPolicyParent != null) {
                        id = R.id.rateUsParent;
                        ConstraintLayout rateUsParent = ViewBindings.findChildViewById(view, id);
                        if (rateUsParent != null) {
                            id = R.id.shareAppParent;
                            ConstraintLayout shareAppParent = ViewBindings.findChildViewById(view, id);
                            if (shareAppParent != null) {
                                id = R.id.currentAppVersion;
                                TextView currentAppVersion = ViewBindings.findChildViewById(view, id);
                                if (currentAppVersion != null) {
                                    id = R.id.premiumCard;
                                    View premiumCard = ViewBindings.findChildViewById(view, id);
                                    if (premiumCard != null) {
                                        // view is cast to ConstraintLayout, so bind must receive
                                        // the layout's root; any other view type throws
                                        // ClassCastException.
                                        return new ImageRecoveryBinding((ConstraintLayout) view, appLanguageParent,
                                                currentLanguage, feedBackParent, privacyPolicyParent, rateUsParent,
                                                shareAppParent, currentAppVersion, ItemBinding.bind(premiumCard));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup failed. If currentLanguage is absent, id is
        // R.id.currentLanguage, and the message carries its resource name in the
        // "package:id/currentLanguage" form.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
