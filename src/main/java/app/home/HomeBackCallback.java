/*
 * Back-press handler for the home screen that sends the user to the exit screen. Before
 * navigating, it clears the observed interstitial ad and resets both ViewFinder timestamps, so
 * these resets happen even when no navigation follows.
 */
package app.home;

import android.os.Bundle;

import app.tracking.ViewFinder;

import com.brarofen.global.common.ads.InterAdsHelper;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.home.ui.HomeFragment;

import androidx.activity.OnBackPressedCallback;

public final class HomeBackCallback extends OnBackPressedCallback {
    public final HomeFragment fragment;

    public HomeBackCallback(HomeFragment receiverFragment) {
        // True enables the callback at once, so it takes back presses as soon as it is registered.
        super(true);
        this.fragment = receiverFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        HomeFragment fragment = this.fragment;
        InterAdsHelper.setObservableInterAd(null);
        ViewFinder.lastTappedTime = 0L;
        ViewFinder.lastViewTrackedTime = 0L;
        androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
        // With no controller found, the press is still consumed and nothing else happens.
        if (navController != null) {
            Bundle bundle = new Bundle();
            androidx.navigation.h_2 destination = navController.g();
            // Only leave for the exit screen while home is the current destination
            if (destination != null && R.id.fragment_home == destination.h) {
                navController.m(R.id.action_fragment_home_to_exitFragment, bundle, null);
            }
        }
    }
}
