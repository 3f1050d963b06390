/*
 * Joins two strings; a null argument appears as "null".
 */
package helpers;

/**
 * String building helper.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
