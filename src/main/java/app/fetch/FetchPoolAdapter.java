package app.fetch;

import cache.Pool;

import java.util.ArrayDeque;

/**
 * Pool whose release step returns key wrappers to KeyWrapper.POOL; the value argument is not used.
 */
public final class FetchPoolAdapter extends Pool {
    public FetchPoolAdapter(long size) {
        super(size);
    }

    // Hands the released key wrapper back to the shared pool for reuse.
    @Override
    public final void release(Object key, Object value) {
        KeyWrapper keyWrapper = (KeyWrapper) key;
        ArrayDeque<KeyWrapper> arrayDeque = KeyWrapper.POOL;
        // Locks on the deque itself, the same monitor obtain uses, because ArrayDeque is not
        // thread-safe.
        synchronized (arrayDeque) {
            arrayDeque.offer(keyWrapper);
        }
    }
}
