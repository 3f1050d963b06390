/*
 * Forwards null checks to Glide's Preconditions. Each check returns its argument, so a check can
 * wrap an assignment.
 */
package common;

import com.bumptech.glide.util.Preconditions;

/** Glide's Preconditions under the name the copied Glide loaders call. */
public final class Checks {
    private Checks() {
    }

    /** The argument, or a NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T argument, String message) {
        return Preconditions.checkNotNull(argument, message);
    }

    /** The argument, or a NullPointerException when it is null. */
    public static <T> T requireNotNull(T argument) {
        return Preconditions.checkNotNull(argument);
    }
}
