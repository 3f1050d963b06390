/*
 * Runs each operation in a viewModelScope coroutine, so clearing the view model cancels one still
 * running. lastFiles and lastPosition are written before the emit, so a collector that reads them
 * when the event arrives sees this operation's values.
 */
package u3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarofen.global.common.ads.customad.ui.AdEvent
import com.dradera.recoverdata.core.FileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The player screens' file operations (activity scoped): delete or recover the shown video(s).
 * Each done operation is announced on eventFlow (AdEvent.DELETE / AdEvent.RECOVER), with the
 * files it was done to in lastFiles and the page it came from in lastPosition.
 */
class MediaViewModel : ViewModel() {
    /**
     * There is no replay, so an event emitted with no collector is dropped. With collectors
     * present, the eight extra slots let emit return at once until eight events are waiting.
     */
    private val events = MutableSharedFlow<AdEvent>(extraBufferCapacity = 8)
    val eventFlow: SharedFlow<AdEvent> = events

    /** The files of the last operation. */
    @Volatile
    var lastFiles: List<FileInfo> = emptyList()
        private set

    /** The pager position the last operation came from. */
    @Volatile
    var lastPosition: Int = -1
        private set

    /**
     * Runs operationType on videoFiles: DELETE removes them from storage first; RECOVER only asks
     * the screen (it shows the recovering sheet). from names the screen, for the logs.
     */
    fun videosFunc(
        videoFiles: List<FileInfo>,
        videoSize: Int,
        from: String,
        operationType: AdEvent,
        position: Int,
    ) {
        viewModelScope.launch {
            if (operationType == AdEvent.DELETE) {
                withContext(Dispatchers.IO) {
                    // Deletes every file in videoFiles off the main thread and ignores each
                    // delete's result.
                    videoFiles.forEach { File(it.path).delete() }
                }
            }
            // take keeps at most videoSize files: three files with videoSize 2 keep the first two,
            // and a larger videoSize keeps all three.
            lastFiles = videoFiles.take(videoSize)
            lastPosition = position
            events.emit(operationType)
        }
    }
}
