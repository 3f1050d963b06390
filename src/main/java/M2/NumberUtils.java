/*
 * A three-way comparison of two longs.
 */
package M2;

/** Number comparison (Kotlin's compareValues for longs). */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** Negative, zero or positive as {@code a} is less than, equal to or greater than {@code b}. */
    public static int compare(long a, long b) {
        // Long.compare avoids the overflow of subtracting: Long.MIN_VALUE - 1 wraps to a positive
        // number, yet compare still reports "less than".
        return Long.compare(a, b);
    }
}
