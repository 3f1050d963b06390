/*
 * Bridges LruCache's eviction hook to a public release method that subclasses override; the size
 * passed in bounds the cache, and release does nothing unless overridden.
 */
package cache;

import com.bumptech.glide.util.LruCache;

/**
 * Glide's LruCache under the name the copied Glide loaders extend: a size-bounded map that hands
 * each evicted entry to {@link #release}.
 */
public abstract class Pool extends LruCache<Object, Object> {
    public Pool(long size) {
        super(size);
    }

    @Override
    protected void onItemEvicted(Object key, Object value) {
        release(key, value);
    }

    /** Called with each entry the cache evicts. */
    public void release(Object key, Object value) {
    }
}
