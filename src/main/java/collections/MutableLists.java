/*
 * Makes a growable copy of any collection; adding to or removing from the copy leaves the source
 * unchanged.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;

/** The stdlib's toMutableList: a new list with the same elements. */
public final class MutableLists {
    private MutableLists() {
    }

    public static ArrayList toMutableList(Collection<?> collection) {
        return new ArrayList<>(collection);
    }
}
