/*
 * Wraps varargs in a list view backed by the same array.
 */
package m8;

import java.util.Arrays;
import java.util.List;

/** kotlin.collections.ArraysKt under R8's name: {@link #W} is asList / toList (a list of the array's elements). */
public final class i_2 {
    private i_2() {
    }

    @SafeVarargs
    public static <T> List<T> W(T... elements) {
        // Arrays.asList is fixed-size: set works, but add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(elements);
    }
}
