/*
 * Hooks the recovering sheet's show event to the fragment's suspend recovery, so the work starts
 * only once the sheet is visible.
 */
package com.dradera.recoverdata.recovery.docs

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Starts recovering the selected documents once the "recovering" sheet is on screen (checks free
 * space, copies, then plays the recovered animation).
 */
class DocsMainActionListener(private val fragment: DocsRecoveryFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the fragment
        // is destroyed while recovery is still running.
        fragment.lifecycleScope.launch {
            fragment.checkSpaceAndRecover()
        }
    }
}
