/*
 * Keeps the application context in a static field for helpers that take no context, turns the meta
 * record into a JSON report, and passes reports to ReportQueue. getContext returns null until init
 * has run with a non-null context.
 */
package com.welvarix.ssdk;

import android.content.Context;

import com.welvarix.ssdk.ces.ReportClickListener;

import java.util.Map;

import org.json.JSONObject;

/**
 * Builds reports from the meta record and hands them to ReportQueue. init keeps the application
 * context for the classes that are called without one; start flushes what is queued.
 */
public final class Initializer {
    private static volatile Context context;

    private Initializer() {
    }

    public static void init(Context ctx) {
        if (ctx != null) {
            // Storing the application context rather than the caller's context keeps a short-lived
            // screen from being held by this static field.
            context = ctx.getApplicationContext();
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The current meta record as JSON, code -> value, plus "ts" (wall-clock ms).
     */
    public static JSONObject collect() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<Integer, Object> entry : ReportClickListener.snapshot().entrySet()) {
                // Codes become string keys in ascending order, because snapshot returns a sorted
                // map: code 101 becomes key "101".
                json.put(String.valueOf(entry.getKey()), entry.getValue());
            }
            // If a put throws partway, the catch keeps the entries already added, so the report
            // can lack later codes and "ts".
            json.put("ts", System.currentTimeMillis());
        } catch (Throwable e) {
            // a value JSON cannot hold is left out
        }
        return json;
    }

    public static void report(JSONObject report) {
        ReportQueue.add(report);
    }

    public static void start() {
        ReportQueue.flush(null);
    }
}
