package com.dradera.recoverdata.recovery.docs

import com.brarofen.global.common.analytics.AnalyticsLogger
import com.dradera.recoverdata.saved.sort.SortType
import prefs.SortPrefs

/**
 * The documents screen's sort sheet choice (sort type, screen tag): stores it as the scan lists'
 * order, logs whether it changed, and re-sorts the found documents.
 */
class DocsSortChangeHandler(private val fragment: DocsRecoveryFragment) : (SortType, String) -> Unit {
    override fun invoke(sortType: SortType, tag: String) {
        val context = fragment.context ?: return
        val old = SortPrefs.getSortType(context)
        SortPrefs.setSortType(context, sortType)
        AnalyticsLogger.logEvent(tag + (if (old == sortType) "_old_sort_" else "_new_sort_") + sortType)
        fragment.viewModel.sort(sortType)
    }
}
