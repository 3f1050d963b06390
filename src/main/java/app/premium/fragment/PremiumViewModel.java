/*
 * A ViewModel that holds no state; its constructor only logs a fixed string.
 */
package app.premium.fragment;

import logging.Logger;

import androidx.lifecycle.ViewModel;

public final class PremiumViewModel extends ViewModel {
    public PremiumViewModel() {
        Logger.log("00");
    }
}
