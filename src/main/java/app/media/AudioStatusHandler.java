/*
 * Receives playback state changes as a single boolean, true while playing.
 */
package app.media;

/**
 * Told whether audio is playing now (ActionDispatcher kind 7 hands a player's isPlaying changes
 * on to it), e.g. to switch a play / pause icon.
 */
public interface AudioStatusHandler {
    void invoke(boolean isPlaying);
}
