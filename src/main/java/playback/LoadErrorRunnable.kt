/*
 * On run, looks up the listener through holder.secondary, cast to PlayerEventHost, and passes
 * every captured value to onLoadError unchanged, including the cancelled flag. The cast throws
 * ClassCastException if secondary holds another type.
 */
package playback

import android.util.Pair
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import app.compat.TypedHolder
import frame.PlayerEventHost
import java.io.IOException

/** Forwards a load error to the host's listener. */
class LoadErrorRunnable(
    private val holder: TypedHolder,
    private val period: Pair<Int, MediaSource.MediaPeriodId?>,
    private val info: LoadEventInfo,
    private val data: MediaLoadData,
    private val error: IOException,
    private val cancelled: Boolean,
    @Suppress("unused") private val kind: Int,
) : Runnable {
    override fun run() {
        val listener = (holder.secondary as PlayerEventHost).eventListener
        listener.onLoadError(period.first, period.second, info, data, error, cancelled)
    }
}
