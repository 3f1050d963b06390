/*
 * Dispatches activity results by an int kind fixed at construction. Only kind 18 is handled: the
 * result goes to the owner's onImagePicked, and any other kind throws.
 */
package settings;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.dradera.evlalor.ui.start.EvlaLorStartFragment;

/**
 * Activity-result callbacks by kind. 18: the upscale start screen's photo picker returned (a null
 * uri means the user backed out and nothing happens).
 */
public final class SettingsOptionsAdapter implements ActivityResultCallback<Object> {
    /**
     * For kind 18 this must be an EvlaLorStartFragment, or the cast throws.
     */
    public final Object owner;
    public final int kind;

    public SettingsOptionsAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 18:
                // A null or non-Uri result is ignored, so backing out of the picker calls nothing.
                if (result instanceof Uri) {
                    ((EvlaLorStartFragment) owner).onImagePicked((Uri) result);
                }
                return;
            default:
                // Reached for every kind but 18.
                throw new IllegalStateException("No activity-result callback of kind " + kind);
        }
    }
}
