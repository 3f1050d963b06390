/*
 * Named-argument factory with the same name as SavedVideoAdapter that maps its parameters onto the
 * class constructor and installs the delete callback. The JvmName makes its Java class
 * SavedVideoAdapters.
 */
@file:JvmName("SavedVideoAdapters")

package com.dradera.recoverdata.core.videopreview.adapter

import android.content.Context
import com.dradera.recoverdata.core.FileInfo
import kotlinx.coroutines.CoroutineScope

/**
 * SavedVideoAdapter with the player screen's named arguments: isRecovery locks the pages (the
 * "watch an ad to recover" button instead of the arrows), isSaved loops them, isRecoverable mutes
 * them; onDeleteClick runs for a saved video's delete button with (video, position).
 */
fun SavedVideoAdapter(
    context: Context,
    isRecovery: Boolean,
    lifecycleOwnerScope: CoroutineScope,
    isSaved: Boolean,
    isRecoverable: Boolean,
    onDeleteClick: (FileInfo, Int) -> Unit,
): SavedVideoAdapter {
    // The constructor takes isSaved before the scope and a sixth argument, given null here.
    // onDeleteClick is set afterwards.
    val adapter = SavedVideoAdapter(context, isRecovery, isSaved, lifecycleOwnerScope, isRecoverable, null)
    adapter.onDeleteClick = { file, position -> onDeleteClick(file, position) }
    return adapter
}
