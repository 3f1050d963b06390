/*
 * Combines several loaders into a single ModelLoader: build wraps the loader list and the list
 * pool in a new EvlaLorResultViewModel, so each call gives a fresh one.
 */
package app.fetch;

import androidx.core.util.Pools;

import java.util.ArrayList;

/**
 * The factory the registry uses to combine several matching loaders into one
 * ({@link EvlaLorResultViewModel}). The kind is kept as the registry passes it.
 */
public final class MultiFetchPool {
    public final int kind;

    public MultiFetchPool(int kind) {
        this.kind = kind;
    }

    public ModelLoader build(ArrayList loaders, Pools.Pool listPool) {
        return new EvlaLorResultViewModel(2, loaders, listPool);
    }
}
