/*
 * Back-press callback, enabled from creation, that routes every back press to
 * WaVideoFragment.checkPremiumAndNavigate.
 */
package video.ui;

import androidx.activity.OnBackPressedCallback;

import com.dradera.msgrecovery.video.WaVideoFragment;

public final class WaVideoBackCallback extends OnBackPressedCallback {
    public final WaVideoFragment fragment;

    public WaVideoBackCallback(WaVideoFragment waVideoFragment) {
        super(true);
        this.fragment = waVideoFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.checkPremiumAndNavigate();
    }
}
