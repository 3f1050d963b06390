/*
 * Appends an int and a closing char, then returns the finished string: "Foo(x=", 3 and ')' give
 * "Foo(x=3)".
 */
package strings;

/** The tail of a generated toString(): appends the last value and the closing character. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String append(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
