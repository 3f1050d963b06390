/*
 * Every function here passes its text unchanged to AnalyticsLogger.logEvent. Only adsEventLogs
 * also writes the text to Logcat under the ad_log tag, and it does so before the analytics call.
 */
package com.brarofen.global.common.analytics

import android.util.Log

// Other names the screens use for the same event logging as AnalyticsLogger.logEvent.

/** Logs this text as an analytics event. */
fun String.trackAnalyticsEvent() = AnalyticsLogger.logEvent(this)

/** Logs this text as an analytics event. */
fun String.logAnalyticEvent() = AnalyticsLogger.logEvent(this)

/** Logs an ad event: to analytics, and to the ad debug log. */
fun adsEventLogs(event: String) {
    Log.d("ad_log", event)
    AnalyticsLogger.logEvent(event)
}

/** Analytics under the name the recovery screens use. */
object Analytics {
    /**
     * JvmStatic lets Java callers write Analytics.logEvent without going through INSTANCE.
     */
    @JvmStatic
    fun logEvent(event: String) = AnalyticsLogger.logEvent(event)
}

/** Analytics under the name the image recovery screen uses. */
object AnalyticsHelper {
    @JvmStatic
    fun logEvent(event: String) = AnalyticsLogger.logEvent(event)
}
