/*
 * Static steps that hashCode and toString chains call repeatedly; each returns the new running
 * value for the next call to take.
 */
package util;

/**
 * The small helpers generated data classes share for hashCode and toString: each step of the usual
 * "result * 31 + field" chain, and closing a "Name(field=value)" string.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /** Appends value and the closing character, and returns the whole string. */
    public static String appendInt(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** (hash of value + acc) * factor: adds an int field to the running hash and moves on. */
    public static int mix(int value, int acc, int factor) {
        // Integer.hashCode(v) is v itself, so mix(5, 7, 31) is (5 + 7) * 31 = 372. Int overflow
        // wraps, which a hash allows.
        return (Integer.hashCode(value) + acc) * factor;
    }

    /** (acc + hash of value) * factor: adds a boolean field to the running hash and moves on. */
    public static int mixBoolean(int acc, int factor, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so mixBoolean(0, 31, true) is
        // 38161. This takes acc first, unlike mix.
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** Same step as mix, under the name other callers use. */
    public static int addInt(int value, int acc, int factor) {
        return mix(value, acc, factor);
    }

    /** Same step as mixBoolean, under the name other callers use. */
    public static int addBoolean(int acc, int factor, boolean value) {
        return mixBoolean(acc, factor, value);
    }
}
