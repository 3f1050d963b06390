/*
 * Turns an event name into a lowercase key of at most 40 characters and logs it as both the event
 * name and the bundle key.
 */
package com.brarofen.global.common.analytics

import android.os.Bundle

internal fun postAnalytic(nameEvent: String) {
    val bundle = Bundle()
    var modifiedString = nameEvent.replace(" ", "_")

    // Shorten to at most 40 characters, dropping underscores first
    if (modifiedString.length > 40) {
        modifiedString = modifiedString.replace("_", "")
        if (modifiedString.length > 40) {
            val length = modifiedString.length
            val endIndex = if (length > 40) 40 else length
            modifiedString = modifiedString.substring(0, endIndex)
        }
    }

    val result = modifiedString.lowercase()

    bundle.putString(result, result)
    // Nothing is logged while firebaseAnalytics is null.
    AnalyticsLogger.firebaseAnalytics?.logEvent(result, bundle)
}
