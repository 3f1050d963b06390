/*
 * Delegates every comparison to one sorting.SortComparator that the constructor picks from kind,
 * so an instance keeps the same sort order for its whole life.
 */
package A;

import java.util.Comparator;

/**
 * The saved photo (13-18) and saved video (19-24) sort orders of FileInfo, one comparator class
 * picked by kind (R8 merged the lambdas). In each group of six: newest first, oldest first, name
 * A-Z, name Z-A, smallest first, largest first - the orders of {@link sorting.SortComparator}.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;
    private final sorting.SortComparator order;

    public SortComparator(int kind) {
        this.kind = kind;
        // Maps kinds 13-24 onto orders 1-6, with both groups sharing them: kind 13 gives 0 % 6 + 1
        // = 1, kind 19 gives 6 % 6 + 1 = 1, and kind 24 gives 11 % 6 + 1 = 6.
        this.order = new sorting.SortComparator((kind - 13) % 6 + 1);
    }

    @Override
    public int compare(Object first, Object second) {
        return order.compare(first, second);
    }
}
