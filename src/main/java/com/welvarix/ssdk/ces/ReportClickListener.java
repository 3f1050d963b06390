/*
 * Keeps the meta record in a concurrent map keyed by integer code. Writers on worker threads and
 * readers taking snapshots therefore need no extra lock.
 */
package com.welvarix.ssdk.ces;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's meta record: one value per numeric code (101 SDK on, 102 app key, 103 user id, 104
 * install id, 105 start count, 106-110 paths, 111/112 tokens, 113 session, 114 channel, 159
 * loadable classes, and the DeviceInfoManager.query keys). meta replaces the value of a code; a
 * null value clears it. tag names the source of the value and is not stored.
 */
public final class ReportClickListener {
    private static final Map<Integer, Object> VALUES = new ConcurrentHashMap<>();

    private ReportClickListener() {
    }

    public static void meta(int code, String tag, Object value) {
        // ConcurrentHashMap rejects null values, so a null value becomes a removal instead of a
        // put.
        if (value == null) {
            VALUES.remove(code);
        } else {
            VALUES.put(code, value);
        }
    }

    public static Object get(int code) {
        return VALUES.get(code);
    }

    /**
     * A sorted copy of the current record.
     */
    public static Map<Integer, Object> snapshot() {
        // Copying into a TreeMap gives ascending-code order and a separate map that later meta
        // calls do not change.
        return new TreeMap<>(VALUES);
    }
}
