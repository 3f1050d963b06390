/*
 * checkState throws an IllegalStateException with no message when its condition is false, and
 * otherwise returns.
 */
package util;

/** Argument and state checks. */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
