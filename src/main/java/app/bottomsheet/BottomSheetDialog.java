/*
 * A thin subclass of BottomSheet: both constructors forward their arguments unchanged, and the
 * second also passes a theme resource id.
 */
package app.bottomsheet;

import android.content.Context;

import app.dialog.BottomSheet;

/** The bottom-sheet dialog the sort sheet builds (a Material BottomSheetDialog). */
public class BottomSheetDialog extends BottomSheet {
    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
