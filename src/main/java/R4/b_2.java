/*
 * Finds a cursor column index by name, trying a backtick-quoted form before failing.
 */
package R4;

import android.database.Cursor;

/** Cursor helpers of the DAO code (Room's CursorUtil under its minified name). */
public final class b_2 {
    private b_2() {
    }

    /** Index of the named column; throws IllegalArgumentException when the cursor lacks it. */
    public static int u(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        // For the name phone it first looks up phone, then `phone`; only when both are missing
        // does getColumnIndexOrThrow throw.
        index = cursor.getColumnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }
        return cursor.getColumnIndexOrThrow(name);
    }
}
