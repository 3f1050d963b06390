/*
 * Shows nothing: it runs a stored callback at most once and closes.
 */
package com.dradera.recoverdata.settings.core

import android.os.Bundle
import androidx.activity.ComponentActivity

/**
 * The subscription entry the settings' premium card starts: it hands over to the in-app premium
 * offer through [onOpenVIPScreen] (set by the screen that starts it, which navigates to the offer
 * with its own controller) and closes itself.
 */
class SubscriptionActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is taken and cleared before it runs, so a recreated activity or a second
        // start does nothing more than close; when none was set, the activity just finishes.
        val openVipScreen = onOpenVIPScreen
        onOpenVIPScreen = null
        finish()
        openVipScreen?.invoke()
    }

    companion object {
        /** Opens the premium offer; run once, then cleared. */
        @JvmStatic
        var onOpenVIPScreen: (() -> Unit)? = null
    }
}
