package com.dradera.recoverdata.saved.core.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import recovery.saved.ui.SavedFragUiState

/**
 * Holds the saved-media screen state as separate flows, exposed together through uiState.
 */
class SavedMediaViewModel : ViewModel(){
    val running = MutableStateFlow(false)
       val busy = MutableStateFlow(false)
       val searchResults = MutableStateFlow<List<Any>>(emptyList())
       private val files = MutableStateFlow<List<Any>>(emptyList())
       /**
        * Int.MIN_VALUE marks a progress that has not been set yet, kept apart from a real count of
        * zero.
        */
       private val progress = MutableStateFlow(Int.MIN_VALUE)
       val listRef = MutableStateFlow("")

       private val refreshed = combine(files, listRef) { files, listToRefresh ->
           SavedFragUiState(shouldRefreshAfterDelete = files, listToRefresh = listToRefresh)
       }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SavedFragUiState())

       /**
        * All five sources feed one state, so a change to any of them re-emits the whole
        * SavedFragUiState, carrying the latest files and list ref from refreshed.
        */
       val uiState = combine(
           running,
           searchResults,
           progress,
           busy,
           refreshed
       ) { running, searchResults, progress, busy, other ->
           SavedFragUiState(
               isSelectionMode = running,
               selectedFiles = searchResults,
               totalCurrentFiles = progress,
               isAllSelected = busy,
               shouldRefreshAfterDelete = other.shouldRefreshAfterDelete,
               listToRefresh = other.listToRefresh
           )
       }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SavedFragUiState())

       /**
        * Resetting to the empty string lets a later setListRef with the same value count as a
        * change again.
        */
       fun clearListRef() { listRef.value = "" }
       fun clearBusy() { busy.value = false }
       fun stop() { running.value = false }
       fun start() { running.value = true }
       fun clearFiles() { files.value = emptyList() }
       fun setListRef(currentListRef: String) {
           // clear first so setting the same ref again still registers as a change
           listRef.value = ""
           listRef.value = currentListRef
       }
       fun setFiles(files: List<Any>) {
           this.files.value = files
       }
       fun markBusy() { busy.value = true }
       fun setSearchResults(files: List<Any>) {
           searchResults.value = files
           selectedFiles.clear()
           selectedFiles.addAll(files)
       }

       /** The files selected now (what setSearchResults last set), for the screens that clear it in place. */
       val selectedFiles = ArrayList<Any>()

       /** A tab entered selection mode (its first item picked). */
       fun startSelection() = start()

       /** Every item of the shown tab is selected. */
       fun setSelectAll() = markBusy()

       /** Not every item is selected any more. */
       fun clearSelectAll() = clearBusy()

       /** The "select all" button: selects every item of the shown tab, or, when all are, none. */
       fun selectAllFiles() {
           if (busy.value) {
               busy.value = false
           } else {
               running.value = true
               busy.value = true
           }
       }

       /** Leaves selection mode with nothing selected (tab switch, back). */
       fun resetSelection() {
           running.value = false
           busy.value = false
           setSearchResults(emptyList())
       }
       fun setProgress(i: Int) { progress.value = i }

       /** The files a tab has checked now (its adapter's selected items). */
       fun setSelectedItems(files: List<Any>) = setSearchResults(files)

       /** Every file of the shown tab selected. */
       fun selectAll() {
           running.value = true
           busy.value = true
       }

       /** Nothing selected any more (the delete sheet closed or the files went). */
       fun clearSelection() = resetSelection()

       /** The deleted files were handled by the tabs: nothing left to drop. */
       fun clearDeleting() = clearFiles()

       /** The shown tab's file count (the list it just published). */
       fun updateCount(count: Int) = setProgress(count)
}
