/*
 * JvmName puts this file's functions on a Java class named SavedFragUiStates, so they do not clash
 * with the SavedFragUiState class itself.
 */
@file:JvmName("SavedFragUiStates")

package recovery.saved.ui

/**
 * The alias lets the factory call the real constructor without resolving to itself, since the two
 * share a name.
 */
private typealias UiState = SavedFragUiState

/**
 * SavedFragUiState with Kotlin's named and default arguments (the Java class has only positional
 * constructors; the lists are taken as collections so the two signatures differ): nothing selected, no count yet (Int.MIN_VALUE), nothing to refresh.
 */
fun SavedFragUiState(
    isSelectionMode: Boolean = false,
    selectedFiles: Collection<Any?> = emptyList(),
    totalCurrentFiles: Int = Int.MIN_VALUE,
    isAllSelected: Boolean = false,
    shouldRefreshAfterDelete: Collection<Any?> = emptyList(),
    listToRefresh: String = "",
): SavedFragUiState = UiState(
    isSelectionMode, selectedFiles.asList(), totalCurrentFiles, isAllSelected, shouldRefreshAfterDelete.asList(), listToRefresh,
)

/**
 * A List is passed on as the same object, so the caller's list is shared; any other collection is
 * copied in its iteration order.
 */
private fun Collection<Any?>.asList(): List<Any?> = this as? List<Any?> ?: toList()
