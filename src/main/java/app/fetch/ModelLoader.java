/*
 * A loader tests a model with handles, then describes fetching it at a size.
 */
package app.fetch;

import com.bumptech.glide.load.Options;

public interface ModelLoader {
    LoadData buildLoadData(Object model, int width, int height, Options options);

    boolean handles(Object model);
}
