/*
 * A Kotlin () -> Unit action built with kind, file and fragment; invoke() acts only for kind 3 and
 * returns Unit for every kind.
 */
package recovery.saved.ui;

import android.support.v4.media.session.b_2;

import androidx.fragment.app.Fragment;

import app.home.ActionHomeToImagePreview;

import com.dradera.recoverdata.core.FileInfo;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What runs once the interstitial before an action is closed (or could not show), chosen by kind.
 * Kind 3: a tap on a recently deleted photo on home opens it in the image preview, with the
 * recover button and the watermark (the file is not recovered yet).
 */
public final class PendingAction implements Function0<Unit> {
    public final int kind;
    public final FileInfo file;
    public final Fragment fragment;

    public PendingAction(int kind, FileInfo file, Fragment fragment) {
        this.kind = kind;
        this.file = file;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 3) {
            openRecentDeletedItem();
        }
        return Unit.INSTANCE;
    }

    private void openRecentDeletedItem() {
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
        // The direction carries the flags true, true, true, false, the source name homeFragment
        // and the file; only the second flag and the names differ from PreviewCallback's.
        b_2.F(navController, R.id.fragment_home, new ActionHomeToImagePreview(true, true, true, false, "homeFragment", this.file));
    }
}
