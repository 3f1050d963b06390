/*
 * Offers one argument check that throws IllegalArgumentException with the caller's message when a
 * string is null or empty.
 */
package validation;

/** Argument checks that fail with IllegalArgumentException and the caller's message. */
public final class Validate {
    private Validate() {
    }

    /** The text must be non-null and not empty. */
    public static void notEmpty(String text, String message) {
        // Checking null first keeps length() from being called on null; a text of only spaces
        // passes.
        if (text == null || text.length() == 0) {
            throw new IllegalArgumentException(message);
        }
    }
}
