/*
 * Always declines: handles returns false for any model and buildLoadData returns null, so a caller
 * that checks handles first never builds load data from it.
 */
package app.fetch;

import com.bumptech.glide.load.Options;

/**
 * The loader the registry hands out when every matching entry is already being built: it takes no
 * model and loads nothing. The kind is kept as the registry passes it.
 */
public final class EmptyModelLoader implements ModelLoader {
    public final int kind;

    public EmptyModelLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        return null;
    }

    @Override
    public boolean handles(Object model) {
        return false;
    }
}
