/*
 * toShimmer reads the fields when it is called, so later changes need another toShimmer call. The
 * defaults give a one-second fade from alpha 0.3 to full alpha.
 */
package effect;

import com.facebook.shimmer.Shimmer;

/**
 * A shimmer's settings (Shimmer under the name the image pages use): shape 0 is linear, autoStart
 * plays it as soon as it is drawn. {@link #toShimmer()} builds the real one.
 */
public final class Effect {
    public int shape;
    public boolean autoStart = true;
    /**
     * In milliseconds.
     */
    public long duration = 1000L;
    public float baseAlpha = 0.3f;
    public float highlightAlpha = 1f;

    public Shimmer toShimmer() {
        return new Shimmer.AlphaHighlightBuilder()
                .setShape(shape)
                .setAutoStart(autoStart)
                .setDuration(duration)
                .setBaseAlpha(baseAlpha)
                .setHighlightAlpha(highlightAlpha)
                .build();
    }
}
