package com.dradera.msgrecovery.data.chat.local;

import android.content.Context;

import chatdata.ChatDao;
import chatdata.ChatOpenHelperCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import openhelper.RoomOpenHelper;

import room.DatabaseConfiguration;
import room.InvalidationTracker;

import runtime.Intrinsics;

import sqlite.OpenHelperConfiguration;
import sqlite.SupportSQLiteOpenHelper;

public final class Database_Impl extends Database {

    /**
     * Volatile so that the unsynchronized fast-path read in chatDao() sees a fully published
     * instance.
     */
    public volatile ChatDao dao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Chat");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two hash strings are the schema identity Room checks when it opens the database.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new ChatOpenHelperCallback(this), "ca56285bdd9de68cd4db49899d9b0332", "41a4d22ace3519b8d494da04b7957449");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        OpenHelperConfiguration helperConfiguration = new OpenHelperConfiguration(context, configuration.name, openHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap specs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(ChatDao.class, Collections.emptyList());
        return map;
    }

    /**
     * Double-checked locking creates one ChatDao per database, even when several threads ask for
     * it at once.
     */
    @Override
    public final ChatDao chatDao() {
        if (dao != null)
            return dao;
        ChatDao instance;
        synchronized (this) {
            if (this.dao == null)
                this.dao = new ChatDao(this);
            instance = this.dao;
        }
        return instance;
    }
}
