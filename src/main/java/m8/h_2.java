/*
 * Static list helpers that copy a collection into a new mutable ArrayList or return a sorted copy
 * through the Kotlin standard library.
 */
package m8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers (CollectionsKt) under R8's name. */
public final class h_2 {
    private h_2() {
    }

    /** toMutableList: a new ArrayList with the elements. */
    public static <T> ArrayList<T> y0(Collection<? extends T> collection) {
        // The ArrayList constructor copies the elements, so later changes to either list leave the
        // other unchanged.
        return new ArrayList<>(collection);
    }

    /** sortedWith: a new list of the elements in the comparator's order (the input is untouched). */
    public static <T> List<T> s0(Comparator<? super T> comparator, Iterable<? extends T> iterable) {
        // The comparator comes first here, the reverse of sortedWith's receiver-first order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
