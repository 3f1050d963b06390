/*
 * Two small steps of generated hashCode and toString chains: fold a boolean into an accumulator,
 * and close a builder after its last boolean field.
 */
package common;

/** hashCode and toString steps shared by the generated data classes. */
public final class MathUtils {
    private MathUtils() {
    }

    /** (acc + hash of the boolean) * factor. */
    public static int combineHash(int acc, int factor, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false, so combineHash(0, 31, true) is
        // 1231 * 31 = 38161.
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** Appends the last boolean field and the closing character; returns the string. */
    public static String finishToString(StringBuilder builder, boolean value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
