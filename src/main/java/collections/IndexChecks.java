/*
 * Holds the shared throw for an indexed loop whose counter ran past Int range.
 */
package collections;

/** The stdlib's index overflow check of indexed loops. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
