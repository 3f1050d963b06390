package items

import app.filelist.FileAdapter
import callbacks.SelectionListener
import com.bumptech.glide.c_2

/** The photo scan list's adapter: the scan screens' file grid/list adapter. */
typealias ItemsListAdapter = FileAdapter

/**
 * The photo scan grid (viewType 0) or list (1). With [isSelectable] a long press enters selection
 * mode and toggles the file, a tap toggles it while in selection mode (app.filelist's factory);
 * without it every tap opens the file in another app. [onSelectionChanged] runs after each tap.
 */
fun ItemsListAdapter(viewType: Int, isSelectable: Boolean, onSelectionChanged: () -> Unit): FileAdapter {
    if (isSelectable) {
        return FileAdapter(viewType, onSelectionChanged)
    }
    // The variable is lateinit because the listener needs the adapter it is passed to; it is
    // assigned before any tap can run the listener.
    lateinit var adapter: FileAdapter
    // Each tap passes the adapter's context and the file's path to c_2.A, then calls
    // onSelectionChanged; the listener's first two arguments are ignored.
    adapter = FileAdapter(viewType, false, false, SelectionListener { _, _, file ->
        c_2.A(adapter.context, file.path)
        onSelectionChanged()
    })
    return adapter
}
