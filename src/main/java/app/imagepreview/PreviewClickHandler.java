/*
 * Handles a button of the sheet the preview holds as its pending dialog. Every kind closes the
 * sheet, and kind 4 then goes on to upscaling.
 */
package app.imagepreview;

import android.support.v4.media.session.b_2;

import com.dradera.recoverdata.core.imagepreview.ui.ImagePreviewFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The buttons of the "try upscale?" sheet the image preview shows after a recovery
 * (RecoveryAnimatorListener): kind 3 "not now" closes the sheet; kind 4 "try upscale" closes it and
 * opens the upscale screen for the image, straight away with premium, otherwise after the ad step
 * (the same as the pager's upscale action).
 */
public final class PreviewClickHandler implements Function0<Unit> {
    public final ImagePreviewFragment fragment;
    public final int kind;

    public PreviewClickHandler(ImagePreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // A null pending dialog is skipped, so the button still works when no sheet is held.
        BottomSheetDialog dialog = fragment.getPendingDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        if (kind == 4) {
            // b_2.d picks the path: true opens the upscale dialog directly, false goes through
            // showUpscaleAd instead.
            if (b_2.d) {
                fragment.openUpscaleDialog();
            } else {
                fragment.showUpscaleAd();
            }
        }
        return Unit.INSTANCE;
    }
}
