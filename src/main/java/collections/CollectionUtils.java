/*
 * Gives Java callers Kotlin-style list helpers, two of which forward to CollectionsKt.
 */
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list builders and accessors (CollectionsKt) under the name several callers use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** listOf(vararg): a read-only list of the elements, in order. */
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** mutableListOf(vararg): a new ArrayList holding the elements, in order. */
    public static <T> List<T> mutableListOf(T[] elements) {
        // Copying into a new ArrayList makes the result growable and independent of the array;
        // Arrays.asList alone would be fixed-size and write through to the array.
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** getOrNull: the element at index, or null when the index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        // Both ends are checked: for a three-element list, index -1 and index 3 give null, and 0
        // to 2 give elements.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** toList: a read-only copy of the elements, in iteration order. */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
