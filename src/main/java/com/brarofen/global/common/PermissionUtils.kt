package com.brarofen.global.common

import androidx.fragment.app.Fragment

/** Permission checks of the message-recovery screens. */
object PermissionUtils {
    /** Whether the user enabled the app's notification listener. */
    @JvmStatic
    fun hasNotificationAccess(fragment: Fragment): Boolean =
        fragment.context?.hasNotificationListenerAccess() ?: false

    /** Whether the app may read the phone's files. */
    @JvmStatic
    fun isPermissionGranted(fragment: Fragment): Boolean = hasStoragePermission(fragment)
}
