/*
 * Photo-screen names for two FileAdapter members, each forwarding directly to the adapter.
 */
package com.dradera.recoverdata.recovery.photo

import app.filelist.FileAdapter

// The names the photo scan screen uses for the scan-list adapter's members.

/** Selection mode: entered by a long press or the select-all/unlock controls, left by clearing. */
internal var FileAdapter.isSelectionMode: Boolean
    get() = recoveryMode
    set(value) {
        // Writes the adapter's recoveryMode directly, the same flag the audio and video aliases
        // wrap.
        recoveryMode = value
    }

/** Redraws every item (after the selection or the mode changed). */
internal fun FileAdapter.refresh() = notifyChanged()
