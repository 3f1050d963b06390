package com.dradera.recoverdata.recovery.video.playback

import com.dradera.recoverdata.core.FileInfo

/** The player screens' name for a found file (the scan's FileInfo). */
typealias MultimediaData = FileInfo
