/*
 * Keeps the GL view's current surface and points every attached player at it whenever a new
 * texture arrives.
 */
package app.media.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.media.player.PlayerSurfaceListener;

import java.util.concurrent.CopyOnWriteArrayList;

/** The surface a GL view renders into, and the players attached to it. */
public final class GlSurfaceHolder {
    /**
     * Copy-on-write: attach iterates a snapshot, so players added during it wait for the next
     * attach.
     */
    public final CopyOnWriteArrayList<PlayerSurfaceListener> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public void attach(SurfaceTexture texture) {
        this.surfaceTexture = texture;
        this.surface = new Surface(texture);
        for (PlayerSurfaceListener listener : listeners) {
            listener.player.setVideoOutput(surface);
        }
    }
}
