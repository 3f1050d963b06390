/*
 * A pooled wrapper that lets any model act as a map key, because equals and hashCode pass straight
 * to the wrapped object. obtain takes a wrapper from the shared static deque, or allocates one
 * when the deque is empty, and FetchPoolAdapter.release offers it back. Every access to the deque
 * synchronizes on the deque itself.
 */
package app.fetch;

import common.Util;

import java.util.ArrayDeque;

public final class KeyWrapper {
    public static final ArrayDeque<KeyWrapper> POOL;
    public Object key;

    static {
        // Reads a Util constant so that Util is initialized first.
        char[] chars = Util.CHARS;
        POOL = new ArrayDeque<>(0);
    }

    public static KeyWrapper obtain(Object model) {
        ArrayDeque<KeyWrapper> arrayDeque = POOL;
        KeyWrapper poll;
        synchronized (arrayDeque) {
            poll = arrayDeque.poll();
        }
        if (poll == null) {
            poll = new KeyWrapper();
        }
        // A reused wrapper has its previous key overwritten here.
        poll.key = model;
        return poll;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyWrapper) {
            // A wrapper whose key is null throws NullPointerException here and in hashCode.
            return key.equals(((KeyWrapper) other).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
