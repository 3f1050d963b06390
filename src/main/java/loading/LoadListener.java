package loading;

import com.bumptech.glide.load.DataSource;

import targets.LoadTarget;

/**
 * Hears about one Glide image load (attached with {@code com.bumptech.glide.h_2.B}): the loaded
 * resource, or the target being cleared.
 */
public interface LoadListener {

    /** The target let go of its image. */
    void onLoadCleared(LoadTarget target);

    /** The image is loaded: {@code resource} (a Drawable) from {@code model} via {@code dataSource}. */
    void onResourceReady(Object resource, Object model, DataSource dataSource);
}
