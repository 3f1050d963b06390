package com.dradera.recoverdata.saved.core.ui

/** Fixed values of the saved-files screen. */
object SavedConstants {
    /** The titles of the saved screen's tabs, in pager order. */
    @JvmField
    val tabTitle = arrayOf("Photos", "Videos", "Audios", "Docs")
}
