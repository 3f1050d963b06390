/*
 * Combines several Glide model loaders behind one ModelLoader. handles is true when any inner
 * loader handles the model. buildLoadData gathers the load data of every inner loader that handles
 * the model into one LoadData. listPool is only passed on to the MultiFetcher.
 */
package app.fetch;

import androidx.core.util.Pools;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A loader made of several loaders for one model (the name the registry uses; kind 2): it handles
 * a model any of them handles, and loads through a {@link MultiFetcher} that tries their fetchers
 * in order.
 */
public final class EvlaLorResultViewModel implements ModelLoader {
    public final int kind;
    public final List loaders;
    public final Pools.Pool listPool;

    public EvlaLorResultViewModel(int kind, List loaders, Pools.Pool listPool) {
        this.kind = kind;
        this.loaders = loaders;
        this.listPool = listPool;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        Key sourceKey = null;
        ArrayList<DataFetcher> fetchers = new ArrayList<>(this.loaders.size());
        for (Object item : this.loaders) {
            ModelLoader loader = (ModelLoader) item;
            if (loader.handles(model)) {
                LoadData loadData = loader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    // Each hit overwrites the key, so the last loader to produce load data
                    // supplies it. For example, with loaders A, B and C where A and C return data,
                    // the key is C's and the fetchers are A's then C's.
                    sourceKey = loadData.sourceKey;
                    fetchers.add(loadData.fetcher);
                }
            }
        }
        // No inner loader produced data, so returning null tells the caller this loader has
        // nothing to load.
        if (fetchers.isEmpty() || sourceKey == null) {
            return null;
        }
        return new LoadData(sourceKey, new MultiFetcher(fetchers, this.listPool));
    }

    @Override
    public boolean handles(Object model) {
        for (Object item : this.loaders) {
            if (((ModelLoader) item).handles(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "MultiModelLoader{modelLoaders=" + this.loaders + '}';
    }
}
