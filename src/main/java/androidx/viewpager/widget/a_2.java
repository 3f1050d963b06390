package androidx.viewpager.widget;

import com.dradera.recoverdata.core.FileInfo;

import java.util.Comparator;

/**
 * The photo recovery's sort orders of FileInfo, one comparator class picked by kind (R8 merged
 * the lambdas): 18 newest first, 19 oldest first, 20 name A-Z, 21 name Z-A, 22 smallest first,
 * 23 largest first.
 */
public final class a_2 implements Comparator<Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        FileInfo a = (FileInfo) first;
        FileInfo b = (FileInfo) second;
        switch (kind) {
            case 18:
                return Long.compare(b.getDate(), a.getDate());
            case 19:
                return Long.compare(a.getDate(), b.getDate());
            case 20:
                return a.getName().compareToIgnoreCase(b.getName());
            case 21:
                return b.getName().compareToIgnoreCase(a.getName());
            case 22:
                return Long.compare(a.getLength(), b.getLength());
            default:
                return Long.compare(b.getLength(), a.getLength());
        }
    }
}
