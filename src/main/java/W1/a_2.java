/*
 * Builds the open-helper configuration from its five values and keeps it in a.
 */
package W1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** SupportSQLiteOpenHelper.Configuration under R8's name (the real one in {@link #a}). */
public final class a_2 {
    public final SupportSQLiteOpenHelper.Configuration a;

    public a_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.a = new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
