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

    /** The error for a callback set that had to be empty: names the first callback still in it. */
    public static IllegalStateException fromIterator(java.util.Iterator<?> iterator) {
        return new IllegalStateException("Callback " + iterator.next() + " was still registered.");
    }

    /** Appends value then end to sb and returns the text (the tail of a data class toString). */
    public static String appendAndBuild(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** The same hash-code step under the name the navigation-args classes call. */
    public static int combineHash(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }

    /** Appends a boolean field and the closing character; the finished text. */
    public static String appendField(StringBuilder sb, boolean value, char end) {
        return appendAndBuild(sb, value, end);
    }
}
