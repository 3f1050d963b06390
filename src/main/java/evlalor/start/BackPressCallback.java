/*
 * Back-press handler for the start screen. It is registered enabled, and each press it receives
 * calls CommonUtils.popBackStackTo with the start fragment's destination id when the fragment has
 * a NavController; without a controller the press does nothing.
 */
package evlalor.start;

import android.support.v4.media.session.CommonUtils;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.evlalor.ui.start.EvlaLorStartFragment;

import androidx.navigation.NavController;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final EvlaLorStartFragment fragment;

    public BackPressCallback(EvlaLorStartFragment evlaLorStartFragment) {
        super(true);
        this.fragment = evlaLorStartFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        EvlaLorStartFragment evlaLorStartFragment = this.fragment;
        NavController navController = CommonUtils.findNavControllerOrNull(evlaLorStartFragment);
        if (navController != null) {
            CommonUtils.popBackStackTo(navController, R.id.evlaLorStartFragment);
        }
    }
}
