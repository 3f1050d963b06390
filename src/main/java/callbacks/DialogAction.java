/*
 * invoke ignores type: it always dismisses the sheet first, then starts the voice-note screen's
 * permission-and-recover step, and returns Unit to the Kotlin caller.
 */
package callbacks;

import com.dradera.msgrecovery.audio.WaAudioFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A sheet button's action, chosen by type. Type 1 (the voice-note list's "recover" sheet): closes
 * the sheet, then runs the screen's recover step (ad step, then recovery of the selection).
 */
public final class DialogAction implements Function0 {
    public final int type;
    public final Object dialog;
    public final Object fragment;

    public DialogAction(int type, Object dialog, Object fragment) {
        this.type = type;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    /**
     * Both casts are unconditional. A wrong dialog type throws ClassCastException before anything
     * happens, and a wrong fragment type throws after the sheet is already dismissed.
     */
    @Override
    public final Object invoke() {
        ((BottomSheetDialog) this.dialog).dismiss();
        ((WaAudioFragment) this.fragment).requestPermissionAndRecover();
        return Unit.INSTANCE;
    }
}
