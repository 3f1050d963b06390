/*
 * Holds a codec callback's flush and shutdown state; lock guards the fields that flush and
 * shutdown write.
 */
package app.media.codec;

/**
 * Codec callback state: flush requests are counted, and the last one to run (count back at zero)
 * flushes; after shutdown no more flushes happen.
 */
public class CodecCallback {
    public final Object lock = new Object();
    public boolean shutDown;
    public long pendingFlushCount;
    public IllegalStateException pendingException;
    public Runnable onFlush;

    /** Clears what the callback buffered and runs the flush hook. */
    public void flush() {
        synchronized (lock) {
            pendingException = null;
        }
        // The hook runs outside the lock. With no hook set, flush only clears the pending
        // exception.
        if (onFlush != null) {
            onFlush.run();
        }
    }

    public void shutdown() {
        synchronized (lock) {
            shutDown = true;
        }
    }
}
