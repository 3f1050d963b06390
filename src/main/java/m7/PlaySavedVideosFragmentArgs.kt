package m7

/** The saved-video player's arguments (one class: app.ui.playsavedvideos.PlaySavedVideosFragmentArgs). */
typealias PlaySavedVideosFragmentArgs = app.ui.playsavedvideos.PlaySavedVideosFragmentArgs
