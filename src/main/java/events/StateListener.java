/*
 * Default methods forward the two Player.Listener callbacks to the app's names, so implementers
 * write only onStateChanged and onFlagChanged.
 */
package events;

import androidx.media3.common.Player;

/**
 * A player listener under the names the app's listeners implement: onStateChanged receives
 * onPlaybackStateChanged, onFlagChanged receives onIsPlayingChanged.
 */
public interface StateListener extends Player.Listener {
    void onStateChanged(int playbackState);

    void onFlagChanged(boolean isPlaying);

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        onStateChanged(playbackState);
    }

    @Override
    default void onIsPlayingChanged(boolean isPlaying) {
        onFlagChanged(isPlaying);
    }
}
