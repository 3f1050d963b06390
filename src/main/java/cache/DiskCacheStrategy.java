/*
 * Holds one constant, Glide's AUTOMATIC strategy; this class shares Glide's simple name, so
 * Glide's type is written fully qualified.
 */
package cache;

/** The disk cache strategy the file lists load thumbnails with. */
public final class DiskCacheStrategy {
    private DiskCacheStrategy() {
    }

    /** Glide's own choice per source (the default strategy). */
    public static final com.bumptech.glide.load.engine.DiskCacheStrategy PREFERRED =
            com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC;
}
