/*
 * send overwrites the flow's current value with the event string, so only the newest event is held
 * until it is cleared. The companion constants are the strings senders pass.
 */
package playback

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.k

/**
 * The saved-video pager's events (activity scoped, so its pages reach it): a page or the pager's
 * buttons put an event in stateFlow ("EVENT_GO_BACK", "EVENT_PREV_VIDEO", "EVENT_NEXT_VIDEO",
 * "event_image_delete"); the pager handles it and clears it back to null.
 */
class VideoScreenState : ViewModel() {
    @JvmField
    val stateFlow = k(null)

    fun send(event: String) {
        stateFlow.value = event
    }

    companion object {
        const val EVENT_GO_BACK = "EVENT_GO_BACK"
        const val EVENT_PREV_VIDEO = "EVENT_PREV_VIDEO"
        const val EVENT_NEXT_VIDEO = "EVENT_NEXT_VIDEO"
        const val EVENT_IMAGE_DELETE = "event_image_delete"
    }
}
