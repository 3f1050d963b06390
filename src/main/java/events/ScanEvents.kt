/*
 * Shared LiveData holders. LiveData keeps the last value, so an observer that attaches later
 * receives the latest event at once.
 */
package events

import androidx.lifecycle.MutableLiveData

/**
 * App-wide events of the photo scan, observed by the scan screen: [scanCompleted] when a scan has
 * finished (the screen shows its scan sheet again with the results), [adLoading] when the sheet's
 * banner starts loading (the screen swaps the progress views for the banner area).
 */
object ScanEvents {
    @JvmField
    val scanCompleted = MutableLiveData<Boolean>()

    @JvmField
    val adLoading = MutableLiveData<Boolean>()
}
