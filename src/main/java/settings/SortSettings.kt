@file:JvmName("SortSettings")

package settings

import androidx.fragment.app.Fragment
import com.dradera.recoverdata.saved.sort.SortType
import prefs.SortPrefs

/** The scan lists' sort order the user last picked in the sort sheet (DEFAULT when none). */
fun Fragment.getSortType(): SortType = SortPrefs.getSortType(this)
