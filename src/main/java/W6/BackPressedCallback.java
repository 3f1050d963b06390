/*
 * Routes the system back press on the WhatsApp photos grid to the fragment's own back handling.
 * The callback is enabled from construction and stays in its dispatcher until release removes it.
 */
package W6;

import androidx.activity.OnBackPressedCallback;

import com.dradera.msgrecovery.photo.WaPhotosFragment;

/**
 * Back on the WhatsApp photos grid: leaves selection mode first, else leaves the screen
 * (WaPhotosFragment.onBackClick).
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final WaPhotosFragment fragment;

    public BackPressedCallback(WaPhotosFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.onBackClick();
    }

    /** Unregisters the callback (when the screen's view goes). */
    public void release() {
        remove();
    }
}
