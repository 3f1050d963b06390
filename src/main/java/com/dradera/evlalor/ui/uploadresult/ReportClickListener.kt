/*
 * Click handler for the result screen's report button.
 */
package com.dradera.evlalor.ui.uploadresult

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The result screen's report button: turns the button off (the report-sent message turns it back
 * on) and sends the report of the upscaled image from the fragment's lifecycle scope.
 */
class ReportClickListener(private val fragment: EvlaLorResultFragment) : () -> Unit {
    override fun invoke() {
        // The button is disabled before the launch, so a quick second tap cannot start a second
        // send; with no binding the send still runs.
        fragment.binding?.ivReportImage?.isEnabled = false
        // lifecycleScope cancels the send if the fragment is destroyed.
        fragment.lifecycleScope.launch { fragment.sendReport() }
    }
}
