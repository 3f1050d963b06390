/*
 * Picks one sort order from kind and forwards every comparison to it, so the object can be passed
 * to any sort that takes a Comparator.
 */
package androidx.viewpager.widget;

import java.util.Comparator;

/**
 * The photo recovery's sort orders of FileInfo, one comparator class picked by kind (R8 merged
 * the lambdas): 18 newest first, 19 oldest first, 20 name A-Z, 21 name Z-A, 22 smallest first,
 * 23 largest first - the orders of {@link sorting.SortComparator}.
 */
public final class a_2 implements Comparator<Object> {
    public final int kind;
    private final sorting.SortComparator order;

    public a_2(int kind) {
        this.kind = kind;
        // The order gets kind minus 17, so kind 18 becomes 1 and kind 23 becomes 6.
        this.order = new sorting.SortComparator(kind - 17);
    }

    @Override
    public int compare(Object first, Object second) {
        return order.compare(first, second);
    }
}
