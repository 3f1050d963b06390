/*
 * Holds the period, load info and data until run. run fetches the listener from holder.secondary
 * and dispatches on kind, passing the period id even when it is null.
 */
package playback

import android.util.Pair
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import app.compat.TypedHolder
import frame.PlayerEventHost

/** Forwards a load event to the host's listener: kind 0 canceled, 1 completed, 2 started. */
class LoadEventRunnable(
    private val holder: TypedHolder,
    private val period: Pair<Int, MediaSource.MediaPeriodId?>,
    private val info: LoadEventInfo,
    private val data: MediaLoadData,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val listener = (holder.secondary as PlayerEventHost).eventListener
        when (kind) {
            0 -> listener.onLoadCanceled(period.first, period.second, info, data)
            1 -> listener.onLoadCompleted(period.first, period.second, info, data)
            else -> listener.onLoadStarted(period.first, period.second, info, data)
        }
    }
}
