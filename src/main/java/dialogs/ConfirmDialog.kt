/*
 * Lets callers build dialog.ConfirmDialog with named, defaulted arguments instead of its
 * positional constructor. The factory wraps both callbacks so that the positive one can also
 * dismiss the sheet it belongs to.
 */
package dialogs

import android.content.Context

/** The app's confirm sheet ([dialog.ConfirmDialog]) under the name the multi-image upscale uses. */
typealias ConfirmDialog = dialog.ConfirmDialog

/**
 * Builds the confirm sheet with named arguments; with [shouldDismissOnPositive] the sheet closes
 * after [onConfirmClick] runs (the sheet itself closes only from its close button).
 */
fun ConfirmDialog(
    context: Context,
    title: String,
    message: String,
    positiveButtonText: String,
    negativeButtonText: String,
    positiveTextColor: Int,
    shouldDismissOnPositive: Boolean = false,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit = {},
): dialog.ConfirmDialog {
    // Declared before the call so the positive callback can reach the sheet; the callback reads it
    // only when the user taps, by which time it is assigned.
    var sheet: dialog.ConfirmDialog? = null
    sheet = dialog.ConfirmDialog(
        context, title, message, positiveButtonText, negativeButtonText, positiveTextColor, true, true,
        {
            onConfirmClick()
            if (shouldDismissOnPositive) sheet?.dismiss()
            Unit
        },
        { onCancelClick(); Unit },
    )
    return sheet
}
