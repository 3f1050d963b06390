/*
 * Mirror of PendingAction for the photo scan screen: invoke() acts only for kind 4 and returns
 * Unit for every kind.
 */
package recovery.saved.ui;

import android.support.v4.media.session.b_2;

import androidx.fragment.app.Fragment;

import app.recovery.photo.ActionToImagePreviewDirections;

import com.dradera.recoverdata.core.FileInfo;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What runs once the interstitial before a preview is closed (or could not show), chosen by kind.
 * Kind 4: a tap on a found photo of the photo scan opens it in the image preview, with the recover
 * button and the watermark (the photo is not recovered yet).
 */
public final class PreviewCallback implements Function0<Unit> {
    public final int kind;
    public final Fragment fragment;
    public final FileInfo file;

    public PreviewCallback(int kind, Fragment fragment, FileInfo file) {
        this.kind = kind;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 4) {
            openScannedPhoto();
        }
        return Unit.INSTANCE;
    }

    private void openScannedPhoto() {
        // The action can run after a delay, so a null file or a fragment that is no longer added
        // ends it quietly.
        if (this.file == null || !this.fragment.isAdded()) {
            return;
        }
        androidx.navigation.d_2 navController = b_2.j(this.fragment);
        // A null result from b_2.j also ends the call.
        if (navController == null) {
            return;
        }
        // Passes photoRecoveryFragment as both the destination id and the source name, with flags
        // true, false, true, false; the second flag is false here but true in the home action.
        b_2.F(navController, R.id.photoRecoveryFragment, new ActionToImagePreviewDirections(true, false, true, false, "photoRecoveryFragment", this.file));
    }
}
