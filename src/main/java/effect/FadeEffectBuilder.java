package effect;

import builders.EffectBuilder;

/** Shimmer.AlphaHighlightBuilder: a shimmer that fades the image's alpha between two values. */
public final class FadeEffectBuilder extends EffectBuilder {
}
