/*
 * Two global booleans exposed as properties. Each getter and setter reads or writes a field of b_2
 * directly, with no storage or change notice of its own.
 */
package com.dradera.recoverdata.core

import android.support.v4.media.session.b_2

/** The app-wide flags the recovery screens read, kept in the app's flag holder b_2. */
object AppFlags {
    /** The one-time purchase is owned (no ads, no "watch an ad" step). */
    @JvmStatic
    var isPremium: Boolean
        get() = b_2.d
        set(value) {
            // A write here is seen at once by every reader of isPremium.
            b_2.d = value
        }

    /** A paused scan may be resumed: the resume and sort buttons come back after recovery. */
    @JvmStatic
    var resumeAvailable: Boolean
        get() = b_2.f
        set(value) {
            b_2.f = value
        }
}
