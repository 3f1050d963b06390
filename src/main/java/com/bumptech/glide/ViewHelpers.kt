/*
 * Most functions are one-line calls into c_2, and several are the same call under two names (t and
 * hide, X and show, G and trackClick). log, isContextAlive and adHeight carry their own logic. The
 * !! in adHeight holds because c_2.r always returns a height for "2b" when the context is
 * non-null.
 */
package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.view.View

// The helpers of c_2 and d_2 as Kotlin extensions, for the Kotlin files that call them as
// members (`view.t()`, `context.Q(text)`, `log(text)`).

/** Hides the view (GONE). */
fun View.t() = c_2.t(this)

/** Hides the view (GONE). */
fun View.hide() = c_2.t(this)

/** Shows the view (VISIBLE). */
fun View.X() = c_2.X(this)

/** Shows the view (VISIBLE). */
fun View.show() = c_2.X(this)

/** Shows the view (VISIBLE). */
fun View.a() = c_2.a(this)

/** Makes the view invisible, keeping its space. */
fun View.v() = c_2.v(this)

/** Slides the view back in. */
fun View.p() = c_2.p(this)

/** Slides the view down by [distance] px, fading it out, then hides it. */
fun View.q(distance: Int) = c_2.q(this, distance)

/** On each click: logs [event], then runs [action]. */
fun View.G(event: String, action: () -> Any?) = c_2.G(this, event, action)

/** On each click: logs [event], then runs [action]. */
fun View.z(event: String, action: () -> Any?) = c_2.z(this, event, action)

/** On each click: logs [event], then runs [action]. */
fun View.trackClick(event: String, action: () -> Any?) = c_2.G(this, event, action)

/** Shows a short toast. */
fun Context.Q(message: String) = c_2.Q(this, message)

/** Whether the device has a working internet connection. */
fun Context.x(): Boolean = c_2.x(this)

/** Logs a debug message. */
fun log(message: String) {
    // Writes only to Logcat at debug level; unlike the click helpers, it sends nothing to
    // analytics.
    Log.d(d_2.TAG_APP, message)
}

/** False once the activity behind this context is finishing or destroyed. */
val Context.isContextAlive: Boolean
    get() {
        // Walks down the wrapper chain through baseContext, because a view's context can be a
        // wrapper, such as a theme wrapper, around the activity.
        var context: Context? = this
        while (context is ContextWrapper) {
            if (context is Activity) {
                return !context.isFinishing && !context.isDestroyed
            }
            context = context.baseContext
        }
        // An application context, or a chain that ends without reaching an Activity, counts as
        // alive.
        return true
    }

/** Height in px of a native-ad layout variant; unknown variants get the "2b" height. */
fun Context.adHeight(variant: String): Int = c_2.r(this, variant) ?: c_2.r(this, "2b")!!
