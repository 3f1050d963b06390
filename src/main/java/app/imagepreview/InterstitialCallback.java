/*
 * When run, leaves the image preview by popping the back stack of what b_2.j returns for the
 * fragment.
 */
package app.imagepreview;

import android.support.v4.media.session.b_2;

import com.dradera.recoverdata.core.imagepreview.ui.ImagePreviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What runs once the image preview's interstitial is closed (or could not show). Kind 4, after
 * back (ImagePreviewBackCallback): the preview is left.
 */
public final class InterstitialCallback implements Function0<Unit> {
    public final ImagePreviewFragment fragment;
    public final int kind;

    public InterstitialCallback(ImagePreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // A fragment that is no longer added is skipped, so a late callback after the screen was
        // left pops nothing.
        if (fragment.isAdded()) {
            androidx.navigation.d_2 navController = b_2.j(fragment);
            // A null result means there is nothing to pop.
            if (navController != null) {
                navController.popBackStack();
            }
        }
        return Unit.INSTANCE;
    }
}
