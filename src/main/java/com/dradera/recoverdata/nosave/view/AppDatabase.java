package com.dradera.recoverdata.nosave.view;

import S1.n_2;

import android.content.Context;

import androidx.room.Room;

import contacts.ContactDao;

/**
 * Room-style database exposing the contact DAO; the concrete class supplies the tables and open
 * helper.
 */
public abstract class AppDatabase extends n_2 {
    public abstract ContactDao contactDao();

    private static volatile AppDatabase instance;

    /** The one WhatsApp-direct history database of the process (file "whatsapp_direct_db"). */
    public static AppDatabase getInstance(Context context) {
        AppDatabase current = instance;
        if (current == null) {
            synchronized (AppDatabase.class) {
                current = instance;
                if (current == null) {
                    current = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "whatsapp_direct_db")
                            // The generated database names its converters as provided ones (see AppDatabase_Impl.j).
                            .addTypeConverter(new contacts.ContactConverters()).build();
                    instance = current;
                }
            }
        }
        return current;
    }
}
