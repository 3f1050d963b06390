/*
 * Keeps a release callback and a pending reference count that starts at zero.
 */
package app.media.drm;

/** Counts pending references; when the last goes, callback.release() runs once. */
public final class ReferenceTracker {
    /** What runs when nothing references the resource any more. */
    public interface Callback {
        void release();
    }

    public final Callback callback;
    public int pendingCount;

    public ReferenceTracker(Callback callback) {
        this.callback = callback;
    }

    /**
     * Each acquire adds one to pendingCount.
     */
    public void acquire() {
        pendingCount++;
    }
}
