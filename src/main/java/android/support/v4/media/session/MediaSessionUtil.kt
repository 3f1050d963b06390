/*
 * Process-wide flags, one per saved tab. As JvmField properties, Java code reads and writes them
 * as plain static fields.
 */
package android.support.v4.media.session

/**
 * Which tabs of the saved files screen re-read their list when they are shown (SavedFragment
 * asks the shown tab to refresh through SavedMediaViewModel.setListRef). All start on, so a tab
 * shows what was recovered since it was last on screen.
 */
object MediaSessionUtil {
    @JvmField
    var photoTab = true

    @JvmField
    var videoTab = true

    @JvmField
    var audioTab = true

    @JvmField
    var docsTab = true
}
