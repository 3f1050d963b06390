/*
 * Lets Kotlin callers build a FileAdapter with named and default arguments and an untyped
 * three-argument function as its listener.
 */
@file:JvmName("FileAdapters")

package app.filelist

import callbacks.SelectionListener
import com.dradera.recoverdata.core.FileInfo

/**
 * FileAdapter with Kotlin's named and default arguments: viewType 1 gives list rows, anything else
 * grid cells; itemListener hears (position, action, file) for taps (action 0) and long presses
 * (action 1), e.g. a recovery.ui.ItemSelectionHandler.
 */
fun FileAdapter(
    viewType: Int = 0,
    showSelectionOverlay: Boolean = false,
    showBadge: Boolean = false,
    itemListener: Function3<*, *, *, *>,
): FileAdapter {
    // The cast only changes the static type: a listener with other parameter types fails with
    // ClassCastException when it is called, not here.
    @Suppress("UNCHECKED_CAST")
    val listener = itemListener as Function3<Any?, Any?, Any?, Any?>
    return FileAdapter(viewType, showSelectionOverlay, showBadge,
        SelectionListener { position: Int, action: Int, file: FileInfo -> listener.invoke(position, action, file) })
}
