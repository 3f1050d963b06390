/*
 * Configures Material bottom-sheet dialogs through their BottomSheetBehavior.
 */
package com.brarofen.global.common

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Bottom-sheet helpers. */
object DialogUtils {
    /** Opens the sheet fully, skipping the collapsed (peek) state. */
    @JvmStatic
    fun expand(dialog: BottomSheetDialog) {
        // With skipCollapsed set, a sheet moving down from expanded goes to hidden instead of
        // stopping at the peek height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** Sheet set-up shared by the scan dialogs: fully expanded, not draggable, not cancelable. */
    @JvmStatic
    fun setupBottomSheet(dialog: BottomSheetDialog) {
        expand(dialog)
        // No dragging, no back-press cancel and no outside-tap cancel, so the sheet closes only
        // when code dismisses it.
        dialog.behavior.isDraggable = false
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }
}
