/*
 * Wraps Glide's DrawableCrossFadeFactory. The delegate is built once in the constructor from the
 * two settings, and every build call passes through to it unchanged.
 */
package app.transition.factory;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/** A fade-in of {@code durationMs}; with {@code crossFade} the old image fades out meanwhile. */
public final class FadeFactory implements TransitionFactory<Drawable> {
    public final int durationMs;
    public final boolean crossFade;
    private final DrawableCrossFadeFactory delegate;

    public FadeFactory(int durationMs, boolean crossFade) {
        this.durationMs = durationMs;
        this.crossFade = crossFade;
        // Glide's cross-fade factory returns a no-op transition for images served from the memory
        // cache, so cached images appear at once without the fade.
        this.delegate = new DrawableCrossFadeFactory.Builder(durationMs).setCrossFadeEnabled(crossFade).build();
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        return delegate.build(dataSource, isFirstResource);
    }
}
