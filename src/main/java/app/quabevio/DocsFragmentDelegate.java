/*
 * An enabled back-press callback that forwards every back press to the fragment's
 * handleRecoverClick, so system back and the close action share one path.
 */
package app.quabevio;

import androidx.activity.OnBackPressedCallback;

import com.dradera.msgrecovery.docs.QuabeVioFragment;

/** The documents list's back handler (DocsActionCallback 2): back runs the close action. */
public final class DocsFragmentDelegate extends OnBackPressedCallback {
    public final QuabeVioFragment fragment;

    public DocsFragmentDelegate(QuabeVioFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.handleRecoverClick();
    }
}
