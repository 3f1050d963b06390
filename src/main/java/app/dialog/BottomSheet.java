/*
 * Adds no behaviour of its own: both constructors pass their arguments straight to
 * BottomSheetDialog.
 */
package app.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The Material bottom-sheet dialog under the name the sort sheet's listener dismisses it by. */
public class BottomSheet extends BottomSheetDialog {
    public BottomSheet(Context context) {
        super(context);
    }

    public BottomSheet(Context context, int theme) {
        super(context, theme);
    }
}
