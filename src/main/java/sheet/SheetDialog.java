/*
 * BottomSheet subclass adding no behaviour; both constructors pass straight through, the second
 * with an explicit theme resource.
 */
package sheet;

import android.content.Context;

import base.BottomSheet;

/** Bottom-sheet dialog the app builds its sheets with (a Material BottomSheetDialog). */
public class SheetDialog extends BottomSheet {
    public SheetDialog(Context context) {
        super(context);
    }

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
