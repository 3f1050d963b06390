/*
 * Audio-screen names for FileAdapter members, each forwarding directly to one adapter member, so
 * they read and change the adapter's own state.
 */
package com.dradera.recoverdata.recovery.audio

import app.filelist.FileAdapter
import com.dradera.recoverdata.core.FileInfo

// The names the audio screen uses for the scan-list adapter's members.

/** Selection mode: long-pressed into, left by clearing the selection. */
internal var FileAdapter.selectionMode: Boolean
    get() = recoveryMode
    set(value) {
        // Writes the adapter's recoveryMode flag directly, the same flag the photo and video
        // aliases wrap.
        recoveryMode = value
    }

/** The listed files. */
internal val FileAdapter.fileList: ArrayList<FileInfo>
    get() = items

/** Unselects every file. */
internal fun FileAdapter.unselectAll() = clearSelection()

/** A copy of the selected files. */
internal fun FileAdapter.getSelectedFiles(): ArrayList<FileInfo> = getSelectedItems()
