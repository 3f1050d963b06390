/*
 * Picks a capacity hint for building a list from any Iterable.
 */
package m8;

import java.util.Collection;

/** Kotlin's collection helpers (CollectionsKt__IterablesKt) under R8's name. */
public final class j_2 {
    private j_2() {
    }

    /**
     * collectionSizeOrDefault: the size of a Collection, else the default (an Iterable of unknown
     * size). Used as the initial capacity of a list mapped from the iterable.
     */
    public static int a0(Iterable<?> iterable, int defaultSize) {
        // Example: a five-element List gives 5 whatever the default, while a plain Iterable that
        // is not a Collection gives defaultSize, such as 10.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
