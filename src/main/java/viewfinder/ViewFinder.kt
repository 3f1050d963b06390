/*
 * Offers three read-write properties that forward every read and write to util.ViewFinder's static
 * fields and hold no state themselves. A write through this object is seen at once by anything
 * reading util.ViewFinder directly, and the other way round.
 */
package viewfinder

/**
 * The full-screen ad timing of [util.ViewFinder] under the names the interstitial helper uses;
 * every property reads and writes the same static field there.
 */
object ViewFinder {

    /** A full-screen ad is being shown (or about to be). */
    var showInter: Boolean
        get() = util.ViewFinder.isFullScreenAdShowing
        set(value) {
            // Writes go straight to util.ViewFinder, with no local copy that could fall out of
            // step.
            util.ViewFinder.isFullScreenAdShowing = value
        }

    /** When the last interstitial was dismissed. */
    var lastInterAdTime: Long
        get() = util.ViewFinder.lastInterstitialDismissTime
        set(value) {
            // Same pass-through: the value lives only in util.ViewFinder.
            util.ViewFinder.lastInterstitialDismissTime = value
        }

    /** When the last full-screen ad of any kind was dismissed. */
    var lastAdTime: Long
        get() = util.ViewFinder.lastAdDismissTime
        set(value) {
            util.ViewFinder.lastAdDismissTime = value
        }
}
