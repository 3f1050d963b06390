/*
 * Back-press handler for the audio screen that sends every back press to the fragment's
 * onBackClicked.
 */
package app.media;

import com.dradera.msgrecovery.audio.WaAudioFragment;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final WaAudioFragment fragment;

    public BackPressCallback(WaAudioFragment fragment) {
        // Passing true enables it on creation, so while it is registered it takes back presses in
        // place of the default handling.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // Back leaves selection mode, or else the screen.
        this.fragment.onBackClicked();
    }
}
