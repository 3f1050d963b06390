/*
 * Stateless static helpers.
 */
package app.util;

/**
 * The small steps of a Kotlin data class's generated hashCode and toString, shared by the
 * hand-written Java forms of data classes.
 */
public final class DataClassHelper {
    private DataClassHelper() {
    }

    /** Folds a boolean field into a running data-class hash: (hash + field) * multiplier. */
    public static int hashWith(int hash, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Example: hashWith(0, 31, true)
        // is 1231 * 31 = 38161.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends the last field and the closing character, and returns the finished text. */
    public static String appendAndClose(StringBuilder sb, boolean value, char close) {
        // Extends the caller's builder as well. Example: "A(b=" with true and ')' gives
        // "A(b=true)".
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
