/*
 * Asks DeviceInfoManager for each code in a fixed list and writes each answer into the meta record
 * through ReportClickListener.meta. It then increments a run counter kept in PrefsStore.
 * Byte-array answers are stored as their SHA-256 hex string, not as raw bytes.
 */
package com.welvarix.ssdk;

import android.content.Context;

import com.welvarix.ssdk.ces.DeviceInfoManager;
import com.welvarix.ssdk.ces.ReportClickListener;

/**
 * Fills the meta record with the device values DeviceInfoManager.query answers, and counts how
 * often that was done on this install (getCount, stored in PrefsStore).
 */
public final class MetaCollector {
    private static final String KEY_COUNT = "meta_count";
    private static final int[] KEYS = {120, 121, 122, 123, 126, 129, 133, 134, 135, 140, 141, 142, 143, 144,
            145, 147, 148, 149, 150, 151, 201};

    private MetaCollector() {
    }

    public static int getCount(Context context) {
        return PrefsStore.getInt(context, KEY_COUNT, 0);
    }

    public static void collect(Context context) {
        DeviceInfoManager manager = DeviceInfoManager.getInstance();
        // Without a manager or a context nothing is written and the counter stays unchanged.
        if (manager == null || context == null) {
            return;
        }
        for (int key : KEYS) {
            Object value;
            try {
                value = manager.query(key, null);
            } catch (Throwable e) {
                // A failing query becomes null, which removes that code from the record instead of
                // leaving an older value there.
                value = null;
            }
            if (value instanceof byte[]) {
                value = SignatureUtils.digest((byte[]) value);
            }
            ReportClickListener.meta(key, "collect", value);
        }
        // The counter counts completed runs: the first run reads 0 and stores 1.
        PrefsStore.putInt(context, KEY_COUNT, getCount(context) + 1);
    }
}
