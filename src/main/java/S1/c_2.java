/*
 * Unpacks Room's DatabaseConfiguration into short fields and wraps its open-helper factory, so
 * that generated code can create helpers through the W1 types.
 */
package S1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's DatabaseConfiguration as a generated database reads it: a = context, b = file name,
 * c = the SQLite open-helper factory.
 */
public final class c_2 {
    public final DatabaseConfiguration config;
    public final Context a;
    public final String b;
    public final Factory c;

    public c_2(DatabaseConfiguration config) {
        this.config = config;
        this.a = config.context;
        this.b = config.name;
        // The factory is wrapped once for each configuration.
        this.c = new Factory(config.sqliteOpenHelperFactory);
    }

    /** SupportSQLiteOpenHelper.Factory: a(configuration) creates the helper. */
    public static final class Factory {
        public final SupportSQLiteOpenHelper.Factory factory;

        public Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public W1.c_2 a(W1.a_2 configuration) {
            // Unwraps the configuration, lets the real factory create the helper, and wraps the
            // result in W1.c_2.
            return new W1.c_2(factory.create(configuration.a));
        }
    }
}
