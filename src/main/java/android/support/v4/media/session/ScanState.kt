package android.support.v4.media.session

/** The running scan is paused ([b_2.f]); the audio scan waits while it is set. */
object ScanState {
    var isPaused: Boolean
        get() = b_2.f
        set(value) {
            b_2.f = value
        }
}
