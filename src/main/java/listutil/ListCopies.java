/*
 * One stateless copy helper.
 */
package listutil;

import java.util.ArrayList;
import java.util.Collection;

/** Kotlin's toMutableList for a collection: a new, independent ArrayList of the same elements. */
public final class ListCopies {
    private ListCopies() {
    }

    public static <T> ArrayList<T> copyToList(Collection<? extends T> collection) {
        // A null collection throws NullPointerException from the ArrayList constructor.
        return new ArrayList<>(collection);
    }
}
