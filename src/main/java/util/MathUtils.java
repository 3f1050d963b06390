package util;

/**
 * The outlined arithmetic steps of the generated hashCode methods.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** One hash-code step over a boolean field: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
