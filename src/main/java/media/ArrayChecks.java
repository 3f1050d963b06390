/*
 * A null check that returns its argument, so calls can wrap an expression inline; it delegates to
 * Media3's Assertions.
 */
package media;

import androidx.media3.common.util.Assertions;

/**
 * Media3's argument checks under the name the seekers use.
 */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }
}
