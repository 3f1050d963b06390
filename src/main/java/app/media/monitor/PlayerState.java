/*
 * A single mutable flag telling whether the watched playback state expired.
 */
package app.media.monitor;

/** Playback state a monitor watches; expired once the monitor saw five minutes go by. */
public final class PlayerState {
    public boolean expired;
}
