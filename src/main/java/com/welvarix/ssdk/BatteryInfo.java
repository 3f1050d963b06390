/*
 * Reads the battery broadcast the system keeps sticky and turns it into a percentage and a plugged
 * flag.
 */
package com.welvarix.ssdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Battery state from the sticky battery broadcast: "level%|charging" ("1" when plugged in), or
 * "" when it cannot be read.
 */
public final class BatteryInfo {
    private BatteryInfo() {
    }

    public static String getInfo(Context context) {
        try {
            // A null receiver only returns the current sticky intent and registers nothing, so
            // there is nothing to unregister afterwards.
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (intent == null) {
                return "";
            }
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            // Integer division scales the level to 0-100: level 45 of scale 50 gives 90. A missing
            // level or a zero scale gives -1, so the result reads "-1|0" or "-1|1".
            int percent = level >= 0 && scale > 0 ? level * 100 / scale : -1;
            return percent + "|" + (plugged != 0 ? "1" : "0");
        } catch (Throwable e) {
            return "";
        }
    }
}
