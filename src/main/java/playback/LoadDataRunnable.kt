/*
 * Captures the period, media data and kind at construction. run resolves the listener from
 * holder.secondary and calls one callback; any kind other than 0 takes the upstream-discarded
 * branch.
 */
package playback

import android.util.Pair
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import app.compat.TypedHolder
import frame.PlayerEventHost

/** Forwards a media data event to the host's listener: kind 0 format changed, 1 upstream discarded. */
class LoadDataRunnable(
    private val holder: TypedHolder,
    private val period: Pair<Int, MediaSource.MediaPeriodId?>,
    private val data: MediaLoadData,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val listener = (holder.secondary as PlayerEventHost).eventListener
        if (kind == 0) {
            listener.onDownstreamFormatChanged(period.first, period.second, data)
        } else {
            // checkNotNull throws IllegalStateException when the period id is null, since this
            // callback needs one.
            listener.onUpstreamDiscarded(period.first, checkNotNull(period.second), data)
        }
    }
}
