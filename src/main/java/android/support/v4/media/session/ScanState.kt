/*
 * A second property over b_2.f with no storage of its own, so it always agrees with
 * ScanControl.isPaused.
 */
package android.support.v4.media.session

/** The scanners' name for the global scan-pause flag ([b_2.f]): scans wait while it is set. */
object ScanState {
    @JvmStatic
    var isPaused: Boolean
        get() = b_2.f
        set(value) {
            b_2.f = value
        }
}
