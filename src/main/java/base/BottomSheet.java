/*
 * Thin subclass of Material's BottomSheetDialog whose two constructors pass the context, and
 * optionally a theme resource, straight through; it adds no behaviour of its own.
 */
package base;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The Material bottom-sheet dialog under the name ConfirmDialog uses for its dismiss path;
 * sheet.SheetDialog is the one the app creates.
 */
public class BottomSheet extends BottomSheetDialog {
    public BottomSheet(Context context) {
        super(context);
    }

    public BottomSheet(Context context, int theme) {
        super(context, theme);
    }
}
