package com.dradera.recoverdata.home.ui

/** The home screen's name for the deleted-photo scan view model shared with the splash. */
typealias ScanViewModel = RecentDeletedPhotosViewModel
