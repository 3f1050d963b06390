/*
 * Reads the saved sort order for the saved-files tabs from PrefManager and maps it back to a
 * SortType.
 */
package app.helpers

import androidx.fragment.app.Fragment
import com.dradera.recoverdata.saved.sort.SortType
import prefs.PrefManager

/**
 * The saved tabs' sort order: what the user last picked in the sort sheet (stored as
 * KEY_CURRENT_SORT_TYPE by MainActivity.createOptionSortFiles / SavedFragmentCallback), DEFAULT
 * when nothing was picked or the fragment is not attached.
 */
object AdHelper {
    private const val KEY_CURRENT_SORT_TYPE = "KEY_CURRENT_SORT_TYPE"

    @JvmStatic
    fun getSortType(fragment: Fragment): SortType {
        // A detached fragment has no context, so it gets DEFAULT without reading settings.
        val context = fragment.context ?: return SortType.DEFAULT
        val stored = PrefManager(context).getString(KEY_CURRENT_SORT_TYPE, SortType.DEFAULT.name)
        // Accepts either the enum name or its toString() text; anything else, such as a renamed
        // constant, falls back to DEFAULT.
        return SortType.values().firstOrNull { it.name == stored || it.toString() == stored } ?: SortType.DEFAULT
    }

    /** The same order, under the name the audio tab uses. */
    @JvmStatic
    fun logParameter(fragment: Fragment): SortType = getSortType(fragment)
}
