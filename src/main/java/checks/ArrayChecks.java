/*
 * Wraps Media3's argument check under a local name; a false argument throws, and a true one
 * returns with no effect.
 */
package checks;

import androidx.media3.common.util.Assertions;

/**
 * Media3's argument checks under the name the playback classes use.
 */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    /**
     * Throws IllegalArgumentException when expression is false.
     */
    public static void requireTrue(boolean expression) {
        Assertions.checkArgument(expression);
    }
}
