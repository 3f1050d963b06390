/*
 * Builds growable lists from varargs for the file screens.
 */
package collections;

import java.util.ArrayList;
import java.util.Arrays;

/** List helpers of the file screens. */
public final class FileListUtils {

    private FileListUtils() {
    }

    /** A new mutable list of the items, in order (Kotlin's arrayListOf). */
    @SafeVarargs
    public static <T> ArrayList<T> toList(T... items) {
        // Copying out of Arrays.asList lets callers add and remove items, and later writes to the
        // array do not reach the list.
        return new ArrayList<>(Arrays.asList(items));
    }
}
