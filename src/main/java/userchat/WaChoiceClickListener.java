/*
 * Handles taps in the app-choice bottom sheet: kind 0 opens the base package name, any other kind
 * opens the .w4b one, and in both cases the sheet is then dismissed.
 */
package userchat;

import android.content.Context;
import android.view.View;

import com.brarofen.global.common.PackageHelper;
import com.dradera.msgrecovery.userchat.ui.WaChoiceBottomSheet;
import intrinsics.Intrinsics;

public final class WaChoiceClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor; only 0 is treated specially, so every other value behaves the
     * same.
     */
    public final int kind;
    public final WaChoiceBottomSheet sheet;

    public WaChoiceClickListener(WaChoiceBottomSheet waChoiceBottomSheet, int i) {
        this.kind = i;
        this.sheet = waChoiceBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WaChoiceBottomSheet waChoiceBottomSheet = this.sheet;
                // The context is taken before dismiss(), while the sheet is still attached;
                // requireContext() throws IllegalStateException when the fragment has no context.
                Context requireContext = waChoiceBottomSheet.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                PackageHelper.openApp(requireContext, "com.whatsapp");
                waChoiceBottomSheet.dismiss();
                return;
            default:
                WaChoiceBottomSheet waChoiceBottomSheet2 = this.sheet;
                Context requireContext2 = waChoiceBottomSheet2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                PackageHelper.openApp(requireContext2, "com.whatsapp.w4b");
                waChoiceBottomSheet2.dismiss();
                return;
        }
    }
}
