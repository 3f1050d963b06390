/*
 * A non-instantiable holder for concat; concat(null, null) gives "nullnull".
 */
package text;

/** String helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** first followed by second (a null counts as "null"). */
    public static String concat(String first, String second) {
        return String.valueOf(first) + second;
    }
}
