/*
 * Holds a dirty flag, a CacheStore created with argument 0 and a HashMap of entries, with no
 * behavior of its own.
 */
package task;

import collection.CacheStore;

import java.util.HashMap;

public final class CompositionCache {
    public boolean dirty = false;
    public final CacheStore lruCache = new CacheStore(0);
    public final HashMap entries = new HashMap();
}
