/*
 * Keeps a player state inside an Owner as an untyped target and adds up elapsed playback time in
 * milliseconds through addElapsed.
 */
package app.media.monitor;

/** Counts playback time for the state its owner points at (see DispatchRunnable kind 12). */
public final class PlaybackMonitor {
    /** Holds the watched object. */
    public static final class Owner {
        public final Object target;

        public Owner(Object target) {
            this.target = target;
        }
    }

    public final Owner owner;
    public long elapsedMs;

    public PlaybackMonitor(PlayerState state) {
        this.owner = new Owner(state);
    }

    /**
     * Adds ms to the running total; a negative value lowers it.
     */
    public void addElapsed(long ms) {
        this.elapsedMs += ms;
    }
}
