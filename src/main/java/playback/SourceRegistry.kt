/*
 * A single process-wide mutable int, starting at 0 and shared by every reader.
 */
package playback

/** The playlist's shared state: the marker a period lookup reads before mapping a period. */
object SourceRegistry {
    @JvmField
    var initMarker: Int = 0
}
