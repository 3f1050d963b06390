package app.player;

import androidx.activity.OnBackPressedCallback;

import com.dradera.recoverdata.core.playvideo.VideoPlayerContainerFragment;

import playback.VideoScreenState;

/** Back on the saved-video pager: the same as its back button ("EVENT_GO_BACK": interstitial, then leave). */
public final class VideoPlayerController extends OnBackPressedCallback {
    public final VideoPlayerContainerFragment fragment;

    public VideoPlayerController(VideoPlayerContainerFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        ((VideoScreenState) fragment.playbackViewModel.getValue()).send(VideoScreenState.EVENT_GO_BACK);
    }
}
