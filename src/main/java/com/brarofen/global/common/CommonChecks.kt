/*
 * Top-level checks the screens call before they use a device capability: file access, whether a
 * package is installed, notification-listener access, WebView availability and whether a folder is
 * empty. Each one returns a Boolean, and the ones that can throw catch the failure and report
 * false, or true for an unreadable folder, instead.
 */
package com.brarofen.global.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.File

// Small checks the screens share.

/**
 * Whether the app may read the phone's files: all-files access from API 30, otherwise both
 * READ_ and WRITE_EXTERNAL_STORAGE.
 */
fun Context.hasStorageAccess(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // From Android 11 this reports whether the user granted all-files access in system
        // settings; the runtime read and write permissions are not consulted there.
        Environment.isExternalStorageManager()
    } else {
        // Both permissions must be granted; holding only the read permission still gives false.
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
    }

/** Whether the app may read the phone's files (false while the fragment is detached). */
fun hasStoragePermission(fragment: Fragment): Boolean = fragment.context?.hasStorageAccess() ?: false

/** Whether the app may read the phone's files. */
fun hasStoragePermission(context: Context): Boolean = context.hasStorageAccess()

/** Whether the package [packageName] is installed. */
fun Context.isPackageInstalled(packageName: String): Boolean =
    try {
        // Flags 0 asks for no extra package details; the call is made only to see whether it
        // throws.
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        // NameNotFoundException is the only failure turned into false; any other exception
        // propagates to the caller.
        false
    }

/** Whether the app's notification listener is enabled by the user. */
fun Context.hasNotificationListenerAccess(): Boolean =
    NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)

/**
 * Whether a WebView can be made on this device (the consent form needs one); false when the
 * system WebView is missing or being updated.
 */
fun isWebViewAvailable(activity: Activity): Boolean =
    try {
        // getCurrentWebViewPackage exists only from Android O, so older devices go straight to the
        // CookieManager probe.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && WebView.getCurrentWebViewPackage() == null) {
            false
        } else {
            // Getting the CookieManager needs a loadable WebView and throws when there is none,
            // which lands in the catch and gives false.
            CookieManager.getInstance()
            true
        }
    } catch (e: Exception) {
        false
    }

/** Whether [folder] is missing or holds no files. */
fun isFolderEmpty(folder: File): Boolean = folder.listFiles()?.isEmpty() ?: true
