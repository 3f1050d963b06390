/*
 * Reports this app's version and target SDK as a single line of text.
 */
package com.welvarix.ssdk;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * This app's version as "versionName|versionCode|targetSdk", or "" when it cannot be read.
 */
public final class AppInfo {
    private AppInfo() {
    }

    public static String getInfo(Context context) {
        // Catching Throwable also covers platforms where getLongVersionCode does not exist, so
        // callers get an empty string instead of an error.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName + "|" + info.getLongVersionCode() + "|" + context.getApplicationInfo().targetSdkVersion;
        } catch (Throwable e) {
            return "";
        }
    }
}
