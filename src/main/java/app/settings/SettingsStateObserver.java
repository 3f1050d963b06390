/*
 * Receives a value whose meaning depends on the fixed id. Id 0 takes a PriceDetail and writes its
 * formatted price into the premium card label. Any other id, such as the 1 used by
 * SettingsClickListener for purchase updates, takes a String and acts only on "purchased". Both
 * branches read the fragment's binding through NullChecks.checkNotNull, and each returns
 * VoidResult.INSTANCE.
 */
package app.settings;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.settings.core.SettingsFragment;

import app.billing.PriceDetail;

import viewbinding.ImageRecoveryBinding;

import app.compat.ItemBinding;

import functions.Invokable;

import lang.VoidResult;

import runtime.NullChecks;

public final class SettingsStateObserver implements Invokable {
    public final SettingsFragment fragment;
    public final int id;

    public SettingsStateObserver(@NonNull SettingsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                // Shows the premium price on the settings card.
                PriceDetail price = (PriceDetail) value;
                SettingsFragment settingsFragment = this.fragment;
                ImageRecoveryBinding binding = settingsFragment.binding;
                NullChecks.checkNotNull(binding);
                // contentBinding is cast to ItemBinding and its label to TextView;
                // only_premium_price is formatted with formattedPrice as its single argument.
                TextView priceText = (TextView) ((ItemBinding) binding.contentBinding).label;
                priceText.setText(settingsFragment.getString(R.string.only_premium_price, new Object[]{price.formattedPrice}));
                return VoidResult.INSTANCE;
            default:
                // Hides the premium card once the purchase is done.
                if (NullChecks.areEqual((String) value, "purchased")) {
                    ImageRecoveryBinding purchasedBinding = this.fragment.binding;
                    NullChecks.checkNotNull(purchasedBinding);
                    ConstraintLayout root = (ConstraintLayout) ((ItemBinding) purchasedBinding.contentBinding).root;
                    com.bumptech.glide.c_2.t(root);
                }
                return VoidResult.INSTANCE;
        }
    }
}
