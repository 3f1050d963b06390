/*
 * One static method that always throws ArithmeticException and never returns normally.
 */
package listutil;

/** Kotlin's count-overflow check (CollectionsKt.throwCountOverflow). */
public final class CountChecks {
    private CountChecks() {
    }

    /** A count passed Integer.MAX_VALUE. */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
