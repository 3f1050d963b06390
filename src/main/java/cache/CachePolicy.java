/*
 * Exposes Glide's AUTOMATIC disk cache strategy as a constant; the class itself cannot be
 * instantiated.
 */
package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's disk cache strategies under the name the image pages use. */
public final class CachePolicy {
    private CachePolicy() {
    }

    public static final DiskCacheStrategy AUTOMATIC = DiskCacheStrategy.AUTOMATIC;
}
