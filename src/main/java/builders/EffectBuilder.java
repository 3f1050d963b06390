/*
 * The fluent setters write into one shared Effect, and build returns that same instance, so
 * setters called after build still change the Effect already handed out.
 */
package builders;

import effect.Effect;

/** Shimmer.Builder under the name the image pages use: fills {@link #effect}, {@link #build()} hands it out. */
public abstract class EffectBuilder {
    public final Effect effect = new Effect();

    public EffectBuilder setDuration(long duration) {
        effect.duration = duration;
        return this;
    }

    public EffectBuilder setBaseAlpha(float alpha) {
        effect.baseAlpha = alpha;
        return this;
    }

    public EffectBuilder setHighlightAlpha(float alpha) {
        effect.highlightAlpha = alpha;
        return this;
    }

    public Effect build() {
        return effect;
    }
}
