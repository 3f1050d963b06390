/*
 * Once registered with a back dispatcher, it handles every back press while enabled by building a
 * new PreviewActionCallback with kind 6 and invoking it, so the default back handling does not
 * run.
 */
package preview;

import androidx.activity.OnBackPressedCallback;

import com.dradera.msgrecovery.photo.WaImagePreviewFragment;

import ui.photos.PreviewActionCallback;

/** Back on the WhatsApp image pager: leaves it as its back button does (PreviewActionCallback 6). */
public final class BackPressCallback extends OnBackPressedCallback {
    public final WaImagePreviewFragment fragment;

    public BackPressCallback(WaImagePreviewFragment fragment) {
        // Enabled from the start: back is intercepted as soon as the fragment registers it.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        new PreviewActionCallback(fragment, 6).invoke();
    }
}
