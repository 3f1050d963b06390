/*
 * Wraps a SettingsFragment as a no-argument function whose call runs that fragment's openFeedback
 * method.
 */
package com.dradera.recoverdata.settings.core

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SettingsFragment.openFeedback, handed to the rate-us sheet.
internal class FeedbackNavigation(receiver: SettingsFragment) : FunctionReferenceImpl(
    0,
    receiver,
    SettingsFragment::class.java,
    "openFeedback",
    "openFeedback()V",
    0
), Function0<Any?> {

    override fun invoke(): Any? {
        (receiver as SettingsFragment).openFeedback()
        // Returns Unit because the Function0<Any?> contract needs a value even though openFeedback
        // returns nothing.
        return Unit
    }
}
