/*
 * Least-recently-used cache of objects by string key. When a put goes past capacity, the entry
 * unused for the longest time is dropped.
 */
package collection;

import androidx.collection.LruCache;

/**
 * In-memory cache of loaded compositions by cache key. Kind 0 is the composition cache, which
 * keeps the 20 most recently used entries.
 */
public final class CacheStore extends LruCache<String, Object> {
    public final int kind;

    public CacheStore(int kind) {
        // With LruCache's default size of 1 per entry, this allows 20 entries, whatever kind is.
        super(20);
        this.kind = kind;
    }
}
