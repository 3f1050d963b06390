/*
 * Keeps an ordered list of LoaderEntry records and builds ModelLoader instances from their
 * factories when asked. All three queries are synchronized on the registry and scan the entries in
 * order. The two queries that build loaders mark each entry in inProgress while its factory runs.
 * The factory receives this registry and may call back into it on the same thread, and the
 * reentrant lock allows that. The mark makes such nested lookups skip the entry.
 */
package app.fetch;

import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ModelLoaderRegistry {
    /**
     * Shared by every registry, because the constructor stores this static pool.
     */
    public static final MultiFetchPool MULTI_FETCH_POOL = new MultiFetchPool(10);
    public static final EmptyModelLoader EMPTY_LOADER = new EmptyModelLoader(2);
    public final ArrayList entries = new ArrayList();
    public final HashSet inProgress = new HashSet();
    public final Pools.Pool listPool;
    public final MultiFetchPool multiFetchPool;

    public ModelLoaderRegistry(Pools.Pool listPool) {
        MultiFetchPool multiFetchPool = MULTI_FETCH_POOL;
        this.listPool = listPool;
        this.multiFetchPool = multiFetchPool;
    }

    // Entries already being built are skipped to avoid recursion; if only those matched, the empty loader is returned.
    public final synchronized ModelLoader buildLoader(Class modelClass, Class dataClass) {
        ModelLoader multiModelLoader;
        try {
            ArrayList arrayList = new ArrayList();
            Iterator it = entries.iterator();
            boolean skippedEntry = false;
            while (true) {
                if (it.hasNext()) {
                    LoaderEntry loaderEntry = (LoaderEntry) it.next();
                    if (inProgress.contains(loaderEntry)) {
                        skippedEntry = true;
                    } else if (loaderEntry.dataClass.isAssignableFrom(modelClass) && loaderEntry.resourceClass.isAssignableFrom(dataClass)) {
                        inProgress.add(loaderEntry);
                        ModelLoader build = loaderEntry.factory.build(this);
                        inProgress.remove(loaderEntry);
                        arrayList.add(build);
                    }
                } else {
                    // Two or more matches are wrapped into one EvlaLorResultViewModel that shares
                    // listPool. A single match is returned unwrapped.
                    if (arrayList.size() > 1) {
                        multiModelLoader = new EvlaLorResultViewModel(2, arrayList, listPool);
                    } else if (arrayList.size() == 1) {
                        multiModelLoader = (ModelLoader) arrayList.get(0);
                    } else {
                        if (skippedEntry) {
                            return EMPTY_LOADER;
                        }
                        // This is reached only when no entry matched and none was skipped as in
                        // progress.
                        throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
                    }
                    return multiModelLoader;
                }
            }
        } catch (Throwable e) {
            // Clears every in-progress mark, including the marks of outer calls still on the
            // stack, then rethrows the original throwable.
            inProgress.clear();
            throw e;
        }
    }

    public final synchronized ArrayList getModelLoaders(Class modelClass) {
        try {
            ArrayList arrayList = new ArrayList();
            for (LoaderEntry loaderEntry : (ArrayList<LoaderEntry>) entries) {
                // Unlike buildLoader, this matches on dataClass alone and returns an empty list
                // instead of throwing when nothing matches.
                if (!inProgress.contains(loaderEntry) && loaderEntry.dataClass.isAssignableFrom(modelClass)) {
                    inProgress.add(loaderEntry);
                    ModelLoader build = loaderEntry.factory.build(this);
                    inProgress.remove(loaderEntry);
                    arrayList.add(build);
                }
            }
            return arrayList;
        } catch (Throwable e) {
            inProgress.clear();
            throw e;
        }
    }

    public final synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            LoaderEntry loaderEntry = (LoaderEntry) it.next();
            // Collects distinct resourceClass values in entry order, without building loaders or
            // checking inProgress.
            if (!arrayList.contains(loaderEntry.resourceClass) && loaderEntry.dataClass.isAssignableFrom(modelClass)) {
                arrayList.add(loaderEntry.resourceClass);
            }
        }
        return arrayList;
    }
}
