package mainnav

/**
 * The main screen's state: the selected bottom-navigation tab and whether a load is running
 * (MainViewModel.uiState; `SharingPolicy(0)` is the state before any value arrives).
 */
data class SharingPolicy @JvmOverloads constructor(val tabIndex: Int, val isLoading: Boolean = false)
