/*
 * Reads the installer package name and the first-install and last-update times of this app from
 * PackageManager, either for a given context or for the one stored by Initializer.
 */
package com.welvarix.ssdk;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * How this app was installed: getInfo is "installerPackage|firstInstallTime|lastUpdateTime";
 * getDetails the same for the context given to Initializer.init ("" before it).
 */
public final class InstallInfo {
    private InstallInfo() {
    }

    public static String getInfo(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            String installer = context.getPackageManager().getInstallerPackageName(packageName);
            // A null installer becomes an empty first field, so the result then starts with a bar
            // followed by the two times.
            return (installer == null ? "" : installer) + "|" + info.firstInstallTime + "|" + info.lastUpdateTime;
        } catch (Throwable e) {
            // Any failure, such as a missing package, gives an empty string rather than a partial
            // result.
            return "";
        }
    }

    public static String getDetails() {
        Context context = Initializer.getContext();
        return context == null ? "" : getInfo(context);
    }
}
