/*
 * Gives Kotlin callers named properties over static fields of b_2, plus two onboarding flags of
 * its own. The forwarding properties store nothing, so a write through either name is seen at once
 * through the other. The two JvmField flags live only here.
 */
package android.support.v4.media.session

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/**
 * The shared state of [b_2] under readable names, for the Kotlin code that uses them. Every
 * property reads and writes the same static field of [b_2], so both names always agree.
 */
object AppSession {

    /** The user owns the premium purchase ([b_2.d]). */
    var isPremium: Boolean
        get() = b_2.d
        set(value) {
            // The write goes straight to the static field, so Java code reading b_2.d sees it at
            // once.
            b_2.d = value
        }

    /** The current screen, the prefix of ad events ([b_2.e]). */
    var currentScreen: String?
        get() = b_2.e
        set(value) {
            b_2.e = value
        }

    /** The running scan is paused ([b_2.f]). */
    var isScanPaused: Boolean
        get() = b_2.f
        set(value) {
            // This is the same field as ScanControl.isPaused and ScanState.isPaused. b_2 declares
            // it volatile, so a scanning loop on another thread sees the change.
            b_2.f = value
        }

    /** The screen waiting for the next native ad ([b_2.p_3]). */
    var settingsListener: app.ads2.NativeAdListener?
        get() = b_2.p_3
        set(value) {
            b_2.p_3 = value
        }

    /** Onboarding ends on the premium screen instead of the main screen. */
    @JvmField
    var premiumFirst: Boolean = false

    /** An action waiting for the user to leave onboarding; cleared on every forward tap. */
    @JvmField
    var pendingAction: Any? = null

    /** The fragment's NavController, or null when it is not inside a navigation host. */
    @JvmStatic
    fun findNavControllerOrNull(fragment: Fragment): NavController? = b_2.j(fragment)?.a
}
