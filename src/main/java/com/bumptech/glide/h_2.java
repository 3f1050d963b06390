/*
 * Wraps a Glide drawable request so callers can chain a listener, a transition, a placeholder and
 * a disk cache policy, then load into an ImageView. Every chaining method hands the call to the
 * wrapped request and returns a new wrapper around what Glide returns, so the last wrapper in a
 * chain carries all earlier options. z comes last, since into starts the load.
 */
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import loading.LoadListener;

/** Glide's RequestBuilder (of a Drawable) under R8's name, with the short member names the code calls. */
public final class h_2 extends request.RequestOptionsBase {

    /** The real request. */
    public final RequestBuilder<Drawable> a;

    public h_2(RequestBuilder<Drawable> request) {
        // Held as is; each chaining call wraps the request Glide returns instead of changing this
        // field.
        this.a = request;
    }

    /** addListener: {@code listener} hears when the image is ready. */
    public h_2 B(final LoadListener listener) {
        return new h_2(a.addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                    boolean isFirstResource) {
                // Returning false lets Glide carry on with its normal failure handling on the
                // target; the listener hears nothing about failures.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                    DataSource dataSource, boolean isFirstResource) {
                listener.onResourceReady(resource, model, dataSource);
                // The listener is told first, then false lets Glide set the drawable on the target
                // as usual, so the listener only observes the load.
                return false;
            }
        }));
    }

    /** transition(options): plays the transition's factory when the image is set. */
    public h_2 D(app.transition.ImageTransition transition) {
        // The transition's factory decides how the drawable is brought in when it arrives.
        return new h_2(a.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.with(transition.transitionFactory)));
    }

    /** placeholder(drawable). */
    @Override
    public h_2 placeholder(Drawable drawable) {
        return new h_2(a.placeholder(drawable));
    }

    /** diskCacheStrategy(strategy). */
    @Override
    public h_2 cachePolicy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return new h_2(a.diskCacheStrategy(strategy));
    }

    /** into: loads the image into the view. */
    public Target<Drawable> z(ImageView view) {
        // Starts the load; options added after this call are not applied to it.
        return a.into(view);
    }
}
