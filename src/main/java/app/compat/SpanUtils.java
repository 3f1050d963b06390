/*
 * Static one-line wrappers over MaterialColors and NavHostFragment; the private constructor
 * prevents instances.
 */
package app.compat;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.color.MaterialColors;

/** Theme colour and navigation helpers (MaterialColors, NavHostFragment.findNavController). */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** The colour the view's theme gives attribute attr. */
    public static int resolveColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** overlay laid over background at the given alpha (0..1). */
    public static int blendColors(float overlayAlpha, int background, int overlay) {
        // The arguments are reordered for MaterialColors.layer. An alpha of 0 leaves background as
        // it is, and larger values let more of overlay show over it.
        return MaterialColors.layer(background, overlay, overlayAlpha);
    }

    /** The NavController of the navigation host the fragment sits in. */
    public static NavController findNavController(Fragment fragment) {
        // This throws IllegalStateException when the fragment is not inside a navigation host,
        // which is the exception ExitController catches.
        return NavHostFragment.findNavController(fragment);
    }
}
