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
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The last field of a toString: appends the value and the closing character. */
    public static String s(StringBuilder builder, boolean value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }
}
