/*
 * A DataFetcher that tries a non-empty list of fetchers one at a time and acts as the callback for
 * each of them. loadData records the priority and callback, acquires an exceptions list from
 * listPool, and starts the fetcher at currentIndex. A null result or a failure moves on to the
 * next fetcher. After the last fetcher fails, the callback receives a GlideException built from a
 * copy of the current exceptions list. cleanup releases that list and cleans up every fetcher.
 * cancel sets a flag that stops any further advancing.
 */
package app.fetch;

import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;

import common.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiFetcher implements DataFetcher, DataFetcher.DataCallback {
    public DataFetcher.DataCallback callback;
    public int currentIndex;
    public List exceptions;
    public final ArrayList fetchers;
    public boolean isCancelled;
    public final Pools.Pool listPool;
    public Priority priority;

    public MultiFetcher(ArrayList fetchers, Pools.Pool listPool) {
        this.listPool = listPool;
        if (fetchers.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        this.fetchers = fetchers;
        currentIndex = 0;
    }

    @Override
    public final Class getDataClass() {
        // The first fetcher's data class stands for the whole chain.
        return ((DataFetcher) fetchers.get(0)).getDataClass();
    }

    @Override
    public final void cleanup() {
        List list = exceptions;
        if (list != null) {
            listPool.release(list);
        }
        exceptions = null;
        Iterator it = fetchers.iterator();
        while (it.hasNext()) {
            ((DataFetcher) it.next()).cleanup();
        }
    }

    @Override
    public final void onLoadFailed(Exception e) {
        List list = exceptions;
        // exceptions exists only after loadData has run, so a failure reported earlier is rejected
        // here.
        Checks.checkNotNull(list, "Argument must not be null");
        list.add(e);
        startNextOrFail();
    }

    @Override
    public final void cancel() {
        isCancelled = true;
        Iterator it = fetchers.iterator();
        while (it.hasNext()) {
            ((DataFetcher) it.next()).cancel();
        }
    }

    @Override
    public final DataSource getDataSource() {
        return ((DataFetcher) fetchers.get(0)).getDataSource();
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        this.priority = priority;
        this.callback = callback;
        this.exceptions = (List) listPool.acquire();
        ((DataFetcher) fetchers.get(currentIndex)).loadData(priority, this);
        // Repeats the cancel if cancellation happened while the inner fetcher was starting, so
        // that fetcher is told as well.
        if (isCancelled) {
            cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        // A null result counts as a miss and advances like a failure, but it adds no exception.
        if (data != null) {
            this.callback.onDataReady(data);
        } else {
            startNextOrFail();
        }
    }

    // Tries the next fetcher, or reports all collected failures once none is left.
    public final void startNextOrFail() {
        // After cancel, nothing is retried and the callback is never called.
        if (isCancelled) {
            return;
        }
        // For example, with three fetchers, misses at index 0 and 1 advance to 2, and a miss at
        // index 2 reports failure.
        if (currentIndex < fetchers.size() - 1) {
            currentIndex++;
            loadData(priority, callback);
        } else {
            Checks.requireNotNull(exceptions);
            callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(exceptions)));
        }
    }
}
