/*
 * Every method is synchronized on the class, so the deque, the handed-over count and the flag stay
 * consistent when several threads add, flush or read state.
 */
package com.welvarix.ssdk;

import android.content.Context;

import java.util.ArrayDeque;

import org.json.JSONObject;

/**
 * Reports waiting to go out, oldest first, at most 20 (the oldest is dropped). The SDK's upload
 * host is not part of this build (the code names none): flush only marks the waiting reports as
 * handed over and drops them; nothing leaves the device. refresh marks the identity values
 * (user id, tokens) as changed, so the next report is built afresh.
 */
public final class ReportQueue {
    private static final int MAX = 20;
    private static final ArrayDeque<JSONObject> PENDING = new ArrayDeque<>();
    private static Context context;
    private static String appKey;
    private static boolean dirty;
    private static int handedOver;

    private ReportQueue() {
    }

    public static synchronized void init(Context ctx, String key) {
        context = ctx == null ? null : ctx.getApplicationContext();
        appKey = key;
    }

    public static synchronized void refresh() {
        dirty = true;
    }

    public static synchronized void add(JSONObject report) {
        if (report == null) {
            return;
        }
        // When the queue is full, the oldest report is removed before the new one is added, so the
        // size never exceeds MAX: the 21st report evicts the first.
        if (PENDING.size() >= MAX) {
            PENDING.pollFirst();
        }
        PENDING.addLast(report);
        // Adding a report clears the flag that refresh sets, so "dirty" shows only until the next
        // report is added.
        dirty = false;
    }

    public static synchronized void flush(String tag) {
        // The total only grows: with 3 pending and 5 handed over before, it becomes 8 and the
        // queue is left empty.
        handedOver += PENDING.size();
        PENDING.clear();
    }

    /**
     * "uninitialized" before init, else "pending:N|sent:M" plus "|dirty" after a refresh.
     */
    public static synchronized String getState() {
        // Before init, or after init with a null context, the state is "uninitialized" whatever is
        // queued.
        if (context == null) {
            return "uninitialized";
        }
        return "pending:" + PENDING.size() + "|sent:" + handedOver + (dirty ? "|dirty" : "");
    }

    public static synchronized String getAppKey() {
        return appKey;
    }
}
