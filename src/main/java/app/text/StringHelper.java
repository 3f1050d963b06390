/*
 * Example: a builder holding "Foo(x=", with 3 and ')', yields "Foo(x=3)", and the builder itself
 * is left extended.
 */
package app.text;

/** Ends a generated toString: appends the last int field and the closing character. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String appendAndClose(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
