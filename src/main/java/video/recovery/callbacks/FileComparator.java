/*
 * Orders FileInfo items for sorting: mode 0 puts larger lengths first, and any other mode uses the
 * items' own Comparable order.
 */
package video.recovery.callbacks;

import com.dradera.recoverdata.core.FileInfo;

import M2.NumberUtils;

import java.util.Comparator;

public final class FileComparator implements Comparator {

    public final int mode;

    public FileComparator(int modeIndex) {
        this.mode = modeIndex;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        int currentMode = this.mode;
        if (currentMode == 0) {
            // Larger files first
            return NumberUtils.compare(((FileInfo) other).getLength(), ((FileInfo) obj).getLength());
        }
        // Non-zero modes require both items to implement Comparable; otherwise the cast throws
        // ClassCastException.
        return ((Comparable) obj).compareTo((Comparable) other);
    }
}
