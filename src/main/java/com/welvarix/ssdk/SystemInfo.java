/*
 * Builds two pipe-separated descriptions: one from the static Build fields, and one from the
 * display metrics and total memory of the given context. getInfo never uses its context.
 */
package com.welvarix.ssdk;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Device and OS description: getInfo is "manufacturer|model|release|sdk", getDetails is
 * "widthxheight|densityDpi|totalMemBytes".
 */
public final class SystemInfo {
    private SystemInfo() {
    }

    public static String getInfo(Context context) {
        return Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|" + Build.VERSION.SDK_INT;
    }

    public static String getDetails(Context context) {
        StringBuilder sb = new StringBuilder();
        try {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            sb.append(metrics.widthPixels).append('x').append(metrics.heightPixels)
                    .append('|').append(metrics.densityDpi);
        } catch (Throwable e) {
            // If reading the metrics throws before anything is appended, one bar is written here
            // so the field count stays at three; the result then starts with "||".
            sb.append("|");
        }
        sb.append('|');
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            sb.append(info.totalMem);
        } catch (Throwable e) {
            // -1 marks unreadable memory, as in "1080x2400|420|-1".
            sb.append(-1);
        }
        return sb.toString();
    }
}
