/*
 * Video-screen names for FileAdapter's mode flag, redraw and selection, each forwarding to one
 * adapter member.
 */
package com.dradera.recoverdata.recovery.video

import app.filelist.FileAdapter
import com.dradera.recoverdata.core.FileInfo

// The names the video scan screen uses for the scan-list adapter's members.

/** Selection ("recovery") mode: long-pressed into, left by clearing the selection. */
internal var FileAdapter.isRecoveryMode: Boolean
    get() = recoveryMode
    set(value) {
        // The same recoveryMode the audio and photo aliases use, under this screen's own name.
        recoveryMode = value
    }

/** Redraws the list. */
internal fun FileAdapter.refresh() = notifyChanged()

/** A copy of the selected videos. */
internal fun FileAdapter.selectedFiles(): ArrayList<FileInfo> = getSelectedItems()
