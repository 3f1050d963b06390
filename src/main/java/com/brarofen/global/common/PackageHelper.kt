/*
 * Checks whether a package is installed and starts another app at its launcher screen, reporting
 * failure as false instead of throwing.
 */
package com.brarofen.global.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/** Installed-app checks and launching another app. */
object PackageHelper {
    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean = context.isPackageInstalled(packageName)

    /** Starts the app [packageName] at its launcher screen; false when it can not be started. */
    @JvmStatic
    fun openApp(context: Context, packageName: String): Boolean {
        // Null when the package is missing or has no launcher activity; both give false without
        // starting anything.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
