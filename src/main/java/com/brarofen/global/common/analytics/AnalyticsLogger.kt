/*
 * One shared FirebaseAnalytics field that init fills in. logEvent and log have the same body, and
 * each passes the event string untouched to postAnalytic.
 */
package com.brarofen.global.common.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics entry point. Events go to Firebase Analytics once [init] (or the
 * Application) has set [firebaseAnalytics]; before that they are dropped.
 */
object AnalyticsLogger {

    /**
     * Settable from outside, so code other than init can install the instance; it is null until
     * something does.
     */
    @JvmStatic
    var firebaseAnalytics: FirebaseAnalytics? = null

    /** Connects the logger to Firebase Analytics. */
    @JvmStatic
    fun init(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
    }

    /** Logs [event]: spaces become underscores, at most 40 characters, lower case. */
    @JvmStatic
    fun logEvent(event: String) {
        postAnalytic(event)
    }

    /** Logs [event], the same as [logEvent]. */
    @JvmStatic
    fun log(event: String) {
        postAnalytic(event)
    }
}
