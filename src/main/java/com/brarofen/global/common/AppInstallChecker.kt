/*
 * Forwards to Context.isPackageInstalled, so it gives the same answer as the other installed-app
 * helpers.
 */
package com.brarofen.global.common

import android.content.Context

/** Installed-app check, under the name the exit screen uses. */
object AppInstallChecker {
    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean = context.isPackageInstalled(packageName)
}
