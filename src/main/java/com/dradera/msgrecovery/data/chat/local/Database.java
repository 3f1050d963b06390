/*
 * Room database declaration that exposes the single `ChatDao`.
 */
package com.dradera.msgrecovery.data.chat.local;

import chatdata.ChatDao;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {
    public abstract ChatDao chatDao();
}
