/*
 * A single callback receives the row position, the action code and that row's file.
 */
package callbacks;

import com.dradera.recoverdata.core.FileInfo;

/** Hears taps on a file list's items: action 0 is a tap, 1 a long press. */
public interface SelectionListener {
    void onSelect(int position, int action, FileInfo file);
}
