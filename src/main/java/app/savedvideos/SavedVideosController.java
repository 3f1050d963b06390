/*
 * An enabled back-press callback that hands each back press to the fragment's navigateBack, so
 * system back and the screen's own back button share one exit path.
 */
package app.savedvideos;

import androidx.activity.OnBackPressedCallback;

import com.dradera.recoverdata.core.videopreview.ui.PlaySavedVideosFragment;

/** Back on the saved-video player: leaves it the way its back button does. */
public final class SavedVideosController extends OnBackPressedCallback {
    public final PlaySavedVideosFragment fragment;

    public SavedVideosController(PlaySavedVideosFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.navigateBack();
    }
}
