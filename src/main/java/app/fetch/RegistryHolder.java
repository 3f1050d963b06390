/*
 * Pairs a new ModelLoaderRegistry, built on the given Pools.Pool, with a new empty LoaderCache.
 * Both are fixed at construction.
 */
package app.fetch;

import androidx.core.util.Pools;

public final class RegistryHolder {
    public final LoaderCache cache;
    public final ModelLoaderRegistry registry;

    public RegistryHolder(Pools.Pool fragmentMainBinding) {
        ModelLoaderRegistry modelLoaderRegistry = new ModelLoaderRegistry(fragmentMainBinding);
        LoaderCache cache = new LoaderCache(0);
        registry = modelLoaderRegistry;
        this.cache = cache;
    }
}
