/*
 * One stateless helper for sizing new lists.
 */
package listutil;

import java.util.Collection;

/** Initial-capacity hint for a list mapped from an iterable (Kotlin's collectionSizeOrDefault). */
public final class SizeHints {
    private SizeHints() {
    }

    /** The size of a Collection, else {@code defaultSize}. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // For example, a 5-element list gives 5, while a plain Iterable, or null, gives
        // defaultSize.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
