/*
 * Gives the last-index helper to the path code.
 */
package collections;

import java.util.List;

/**
 * Kotlin's list helpers under the name the path helpers use.
 */
public final class ListsKt {
    private ListsKt() {
    }

    /**
     * Index of the last element, -1 for an empty list.
     */
    public static int lastIndex(List<?> list) {
        // For example, three elements give 2, and an empty list gives -1, so loops up to this
        // index run zero times.
        return list.size() - 1;
    }
}
