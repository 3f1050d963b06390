/*
 * Gives a size hint for presizing: the exact size of a Collection, or the caller's fallback for
 * any other Iterable.
 */
package collections;

import java.util.Collection;

/** The stdlib's collectionSizeOrDefault: a collection's size, else [defaultSize]. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // For example, a three-element list gives 3, while a plain Iterable that is not a
        // Collection gives defaultSize, whatever it holds.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
