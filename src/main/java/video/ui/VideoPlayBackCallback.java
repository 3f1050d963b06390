/*
 * Back-press callback, enabled from creation, that sends every back press to
 * VideoPlayContainerFragment.navigateBack instead of the default back handling.
 */
package video.ui;

import androidx.activity.OnBackPressedCallback;

import com.dradera.msgrecovery.video.VideoPlayContainerFragment;

public final class VideoPlayBackCallback extends OnBackPressedCallback {
    public final VideoPlayContainerFragment fragment;

    public VideoPlayBackCallback(VideoPlayContainerFragment videoPlayContainerFragment) {
        super(true);
        this.fragment = videoPlayContainerFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.navigateBack();
    }
}
