/*
 * Small static helpers for hash steps, toString endings, interpolation and the single-element
 * error.
 */
package L1;

/**
 * The minifier's outlined helpers that the generated hashCode/toString methods call under this
 * name.
 */
public final class a_2 {
    private a_2() {
    }

    /** One hash-code step over a boolean field: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int c(int hash, int multiplier, boolean value) {
        // With hash 1, multiplier 31 and value true this gives (1 + 1231) * 31 = 38192; false
        // hashes to 1237 instead.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The last field of a toString: appends the value and the closing character. */
    public static String s(StringBuilder builder, boolean value, char last) {
        builder.append(value);
        // The closing character goes after the value: a builder holding "Item(selected=" with true
        // and ')' gives "Item(selected=true)".
        builder.append(last);
        return builder.toString();
    }

    /** Linear interpolation: (end - start) * fraction + base; callers pass start as base. */
    public static float a(float end, float start, float fraction, float base) {
        // With end 10, start 2, fraction 0.5 and base 2 this gives 8 * 0.5 + 2 = 6; a fraction of
        // 0 returns base.
        return (end - start) * fraction + base;
    }

    /** The error single() throws when the list holds more than one element. */
    public static IllegalArgumentException f(java.util.Iterator<?> iterator) {
        return new IllegalArgumentException("List has more than one element.");
    }
}
