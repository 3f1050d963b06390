/*
 * A mutable holder: code that loads an image reads transitionFactory, which stays null until
 * something sets it.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.TransitionFactory;

/** How a loaded image appears: the transition factory Glide plays when it is set. */
public final class ImageTransition {
    public TransitionFactory<Drawable> transitionFactory;
}
