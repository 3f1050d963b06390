package L1;

import java.util.Iterator;

/**
 * Small helpers the minifier shared between generated data classes (hashCode/toString steps), lerp
 * and a collection check.
 */
public final class a_2 {
    private a_2() {
    }

    /** Linear interpolation: (end - start) * fraction + base; callers pass start as base. */
    public static float a(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** One step of a data class hashCode: (acc + hash of the boolean) * factor. */
    public static int c(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** The error single() throws when the list holds more than one element. */
    public static IllegalArgumentException f(Iterator<?> iterator) {
        return new IllegalArgumentException("List has more than one element.");
    }

    /** Ends a data class toString: appends the last boolean field and the closing character. */
    public static String s(StringBuilder builder, boolean value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
