package com.brarofen.global.common

import androidx.fragment.app.Fragment

/** Permission checks, under the name the chat list uses. */
object PermissionChecks {
    /** Whether the user enabled the app's notification listener. */
    @JvmStatic
    fun hasNotificationAccess(fragment: Fragment): Boolean = PermissionUtils.hasNotificationAccess(fragment)
}
