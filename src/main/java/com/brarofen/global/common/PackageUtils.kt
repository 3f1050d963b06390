/*
 * Forwards to Context.isPackageInstalled, the same check as AppInstallChecker and PackageHelper.
 */
package com.brarofen.global.common

import android.content.Context

/** Installed-app checks. */
object PackageUtils {
    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean = context.isPackageInstalled(packageName)
}
