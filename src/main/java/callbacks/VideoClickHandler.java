/*
 * Holds the screen object that a saved-video page's buttons act on.
 */
package callbacks;

/** The screen a saved-video page's buttons act on ({@link #fragment}). */
public final class VideoClickHandler {
    public Object fragment;
}
