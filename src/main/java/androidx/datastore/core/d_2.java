/*
 * Exposes a store's cache and its re-read step: the static b forwards to the subclass's
 * readDataAndUpdateCache on the given store, and the final field g holds one Cache for the store's
 * whole life.
 */
package androidx.datastore.core;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.k;

/**
 * A file-backed data store as its update collector (app.media.CombinedUiHandler kind 6) sees it
 * (DataStoreImpl under R8's name; the served class keeps these members private): g is the
 * in-memory cache whose state flow a holds the current state (a storestate.FinalState once the
 * store is closed); b re-reads the file into that cache.
 */
public abstract class d_2 {
    public final Cache g = new Cache();

    /** Reads the stored data and puts it into the cache; requireLock takes the file lock first. */
    protected abstract Object readDataAndUpdateCache(boolean requireLock, Continuation<Object> continuation);

    public static Object b(d_2 store, boolean requireLock, Continuation continuation) {
        // The Continuation is passed through unchanged, so the read resumes the caller's
        // coroutine.
        return store.readDataAndUpdateCache(requireLock, continuation);
    }

    /** The in-memory cache: a = the state flow (initially no state read yet). */
    public static final class Cache {
        public final k a = new k(null);
    }
}
