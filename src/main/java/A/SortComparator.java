package A;

import com.dradera.recoverdata.core.FileInfo;

import java.util.Comparator;

/**
 * The saved photo (13-18) and saved video (19-24) sort orders of FileInfo, one comparator class
 * picked by kind (R8 merged the lambdas). In each group of six: newest first, oldest first, name
 * A-Z, name Z-A, smallest first, largest first.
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
        switch ((kind - 13) % 6) {
            case 0:
                return Long.compare(b.getDate(), a.getDate());
            case 1:
                return Long.compare(a.getDate(), b.getDate());
            case 2:
                return a.getName().compareToIgnoreCase(b.getName());
            case 3:
                return b.getName().compareToIgnoreCase(a.getName());
            case 4:
                return Long.compare(a.getLength(), b.getLength());
            default:
                return Long.compare(b.getLength(), a.getLength());
        }
    }
}
