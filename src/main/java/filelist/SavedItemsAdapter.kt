package filelist

import app.filelist.FileAdapter

/** The saved tabs' file list adapter (one class: app.filelist.FileAdapter). */
typealias SavedItemsAdapter = FileAdapter

/** A saved tab's list: action is the row type (1 list rows, else grid cells). */
fun SavedItemsAdapter(itemListener: Function3<*, *, *, *>, action: Int): FileAdapter =
    app.filelist.FileAdapter(viewType = action, itemListener = itemListener)
