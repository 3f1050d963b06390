/*
 * Orders FileInfo items by date, name or length in either direction. The direction is chosen by
 * the int kind stored at construction.
 */
package sorting;

import com.dradera.recoverdata.core.FileInfo;

import java.util.Comparator;

/**
 * The saved audio sort orders of FileInfo, one comparator class picked by kind (R8 merged the
 * lambdas): 1 newest first, 2 oldest first, 3 name A-Z, 4 name Z-A, 5 smallest first, 6 largest
 * first.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        FileInfo a = (FileInfo) first;
        FileInfo b = (FileInfo) second;
        // Any kind other than 1 to 5, including 6, falls to largest first. Example, kind 1 with
        // dates 100 and 200: Long.compare(200, 100) is positive, so the older item sorts after.
        switch (kind) {
            case 1:
                return Long.compare(b.getDate(), a.getDate());
            case 2:
                return Long.compare(a.getDate(), b.getDate());
            case 3:
                // Names are compared without case, so "photo" and "Photo" tie and keep their
                // relative order under a stable sort.
                return a.getName().compareToIgnoreCase(b.getName());
            case 4:
                return b.getName().compareToIgnoreCase(a.getName());
            case 5:
                return Long.compare(a.getLength(), b.getLength());
            default:
                return Long.compare(b.getLength(), a.getLength());
        }
    }
}
