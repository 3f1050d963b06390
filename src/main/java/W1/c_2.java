/*
 * Holds one SupportSQLiteOpenHelper in a, for code that passes helpers around as this type.
 */
package W1;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** A SupportSQLiteOpenHelper under R8's name (the real one in {@link #a}). */
public final class c_2 {
    public final SupportSQLiteOpenHelper a;

    public c_2(SupportSQLiteOpenHelper helper) {
        this.a = helper;
    }
}
