/*
 * Narrows the clear callback to Target, so implementers write only the Target overload.
 */
package requests;

import loading.LoadListener;

import targets.LoadTarget;
import targets.Target;

/** Hears a thumbnail load (see com.bumptech.glide.h_2.B): ready, or cleared from its target. */
public interface RequestListener extends LoadListener {

    void onLoadCleared(Target target);

    @Override
    default void onLoadCleared(LoadTarget target) {
        // Targets of other kinds are ignored here.
        if (target instanceof Target) {
            onLoadCleared((Target) target);
        }
    }
}
