/*
 * Static clamp and floor-search helpers over sorted values, delegating to Media3's Util.
 */
package media;

import androidx.media3.common.util.Util;

/**
 * Media3's clamp and sorted-array search helpers under the name the seekers use.
 */
public final class SeekMath {
    private SeekMath() {
    }

    public static long constrainValue(long value, long min, long max) {
        // Example: value 12 with range 0..10 gives 10, and -3 gives 0.
        return Util.constrainValue(value, min, max);
    }

    /**
     * Index of the largest element at most (inclusive) or below value; stays in the array's
     * bounds (0 when every element is larger).
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        // The final true keeps the result at 0 or above. Example: for {0, 5, 9}, value 5 gives 1
        // when inclusive and 0 when exclusive, and value 2 gives 0.
        return Util.binarySearchFloor(array, value, inclusive, true);
    }
}
