/*
 * Bounds-checked list access: for a two-element list, indices 0 and 1 return elements, and -1 or 2
 * return null.
 */
package collections;

import java.util.List;

/** The stdlib's getOrNull: the element at [index], or null outside the list. */
public final class ListExtensions {
    private ListExtensions() {
    }

    public static Object getOrNull(int index, List<?> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
