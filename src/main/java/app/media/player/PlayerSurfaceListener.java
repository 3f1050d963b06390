/*
 * Wraps a player's video output so a surface holder can set the player's render target.
 */
package app.media.player;

/** A player attached to a shared video surface. */
public final class PlayerSurfaceListener {
    /** Where the player renders: setVideoOutput(null) detaches it. */
    public interface VideoOutput {
        void setVideoOutput(Object output);
    }

    public final VideoOutput player;

    public PlayerSurfaceListener(VideoOutput player) {
        this.player = player;
    }
}
