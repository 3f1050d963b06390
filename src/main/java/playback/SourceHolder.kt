/*
 * uid is fixed at construction. mediaPeriodIds starts empty and firstWindowIndex at 0, and both
 * stay public and mutable.
 */
package playback

import androidx.media3.exoplayer.source.MediaSource

/** One media source in a playlist: its uid, the periods created from it and its first window. */
class SourceHolder(@JvmField val uid: Any) {
    @JvmField val mediaPeriodIds: MutableList<MediaSource.MediaPeriodId> = ArrayList()
    @JvmField var firstWindowIndex: Int = 0
}
