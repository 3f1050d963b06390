/*
 * Builds a FileAdapter whose own listener does the selecting. A long press, or any press while in
 * selection mode, toggles a file, except a recovered one. Any other tap hands the file's path to
 * c_2.A.
 */
package app.filelist

import callbacks.SelectionListener
import com.bumptech.glide.c_2
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R

/**
 * A scan-list adapter whose own listener does the selecting (the photo scan list builds it this way):
 * a long press enters selection mode and toggles the pressed file; a tap toggles it while in
 * selection mode and otherwise opens the file in another app. Files already recovered are not
 * selectable (a toast says so). [selectionHandler] runs after every change.
 */
fun FileAdapter(viewType: Int, selectionHandler: () -> Unit): FileAdapter {
    // lateinit because the listener below reads adapter, which exists only once this constructor
    // call returns; the listener runs only after that.
    lateinit var adapter: FileAdapter
    adapter = FileAdapter(viewType, false, false, SelectionListener { position, action, file ->
        val context = adapter.context
        if (action == 1 || adapter.recoveryMode) {
            if (file.isRecovered) {
                context?.let { c_2.Q(it, it.getString(R.string.file_already_recovered)) }
            } else {
                // This listener sets recoveryMode but never clears it, so after the first toggle
                // every tap selects.
                adapter.recoveryMode = true
                file.selected = !file.selected
                adapter.notifyDataSetChanged()
            }
        } else {
            c_2.A(context, file.path)
        }
        // Runs for every event, including taps that open a file and presses on recovered files.
        selectionHandler()
    })
    return adapter
}
