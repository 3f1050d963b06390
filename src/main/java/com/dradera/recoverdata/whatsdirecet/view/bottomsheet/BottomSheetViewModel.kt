/*
 * openPopUp is the only writer; screens read the type and collect the flow.
 */
package com.dradera.recoverdata.whatsdirecet.view.bottomsheet

import android.os.Bundle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Shared by the activity's screens: when a chat (text with a number) is shared into the app, its
 * MIME type is kept and needToOpenPopUp emits the shared extras, so the history screen opens the
 * number's chat manager pop-up.
 */
class BottomSheetViewModel : ViewModel() {
    /**
     * replay 1 hands the latest extras to a collector that subscribes later; with no collector,
     * tryEmit always succeeds and replaces that replayed Bundle.
     */
    private val popUpRequests = MutableSharedFlow<Bundle>(replay = 1, extraBufferCapacity = 1)

    val needToOpenPopUp: SharedFlow<Bundle> = popUpRequests

    /** The MIME type of the chat shared into the app; null or empty when nothing was shared. */
    var chatMimeType: String? = null

    /** A chat was shared into the app: remember its type and ask for the pop-up. */
    fun openPopUp(mimeType: String?, extras: Bundle) {
        // Stored before the emit, so a collector reacting to the extras already sees the new type.
        chatMimeType = mimeType
        popUpRequests.tryEmit(extras)
    }
}
