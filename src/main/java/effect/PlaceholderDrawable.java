/*
 * Drawing and bounds go through the wrapper to the shimmer it holds. setEffect replaces the
 * shimmer's settings with a fresh build of the given Effect each time it is called.
 */
package effect;

import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

import com.facebook.shimmer.ShimmerDrawable;

/**
 * The animated placeholder shown while an image page loads: a ShimmerDrawable (final in the
 * library, so wrapped) that plays the {@link Effect} it is given.
 */
public final class PlaceholderDrawable extends DrawableWrapperCompat {
    private final ShimmerDrawable shimmer;

    public PlaceholderDrawable() {
        this(new ShimmerDrawable());
    }

    private PlaceholderDrawable(ShimmerDrawable shimmer) {
        super(shimmer);
        this.shimmer = shimmer;
    }

    public void setEffect(Effect effect) {
        shimmer.setShimmer(effect.toShimmer());
    }
}
