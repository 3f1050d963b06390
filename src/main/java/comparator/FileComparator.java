/*
 * Compares two FileInfo objects by length, date or case-insensitive name, with the direction
 * picked by kind. Both arguments are cast, so the comparator can only sort lists of FileInfo.
 */
package comparator;

import com.dradera.recoverdata.core.FileInfo;

import java.util.Comparator;

/**
 * The saved documents sort orders of FileInfo, one comparator class picked by kind (R8 merged the
 * lambdas): 7 largest first, 8 newest first, 9 oldest first, 10 smallest first, 11 name Z-A,
 * 12 name A-Z.
 */
public final class FileComparator implements Comparator<Object> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        FileInfo a = (FileInfo) first;
        FileInfo b = (FileInfo) second;
        switch (kind) {
            case 7:
                // Descending orders compare b with a: lengths 10 and 20 give a positive result, so
                // the 20-byte file sorts first.
                return Long.compare(b.getLength(), a.getLength());
            case 8:
                return Long.compare(b.getDate(), a.getDate());
            case 9:
                return Long.compare(a.getDate(), b.getDate());
            case 10:
                return Long.compare(a.getLength(), b.getLength());
            case 11:
                return b.getName().compareToIgnoreCase(a.getName());
            default:
                // Every kind other than 7 to 11, including 12, sorts by name A-Z.
                return a.getName().compareToIgnoreCase(b.getName());
        }
    }
}
