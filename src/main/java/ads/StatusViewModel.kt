/*
 * Keeps one stream of ad events for all the screens of an activity.
 */
package ads

import androidx.lifecycle.ViewModel
import com.brarofen.global.common.ads.customad.ui.AdEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Activity-wide ad status: screens that gate a step behind an ad emit the ad's events here, and the
 * gated screen (e.g. the multi-image upscale) runs its step on [AdEvent.SHOWN].
 */
class StatusViewModel : ViewModel() {
    /**
     * With no replay, an event emitted while nothing collects is lost. The one extra buffer slot
     * lets tryEmit hand one event to a collector that is still busy.
     */
    val adEventFlow = MutableSharedFlow<AdEvent>(extraBufferCapacity = 1)
}
