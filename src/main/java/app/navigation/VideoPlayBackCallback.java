/*
 * Handles a back press for the recovery video container. It looks up a navigation controller for
 * the fragment, then hands it the container's destination id.
 */
package app.navigation;

import app.activity.BackPressedCallback;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.recovery.video.playback.RecoveryVideoPlayContainerFragment;

public final class VideoPlayBackCallback extends BackPressedCallback {
    public final RecoveryVideoPlayContainerFragment fragment;

    @Override
    public final void handleBackPressed() {
        androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
        // When the lookup returns null, the back press does nothing.
        if (navController != null) {
            android.support.v4.media.session.b_2.G(navController, R.id.recoveryVideoPlayContainerFragment);
        }
    }

    public VideoPlayBackCallback(final RecoveryVideoPlayContainerFragment fragment) {
        // Passes `true` to the superclass constructor.
        super(true);
        this.fragment=fragment;
    }
}
