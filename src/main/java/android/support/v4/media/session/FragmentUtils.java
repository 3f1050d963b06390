/*
 * Forwards readable-named calls to b_2's helpers. findNavController goes through CommonUtils, so
 * both classes return the same controller, or null outside a navigation host.
 */
package android.support.v4.media.session;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

/**
 * Helpers of {@link b_2} under the name the WhatsApp video screen uses. The premium flag is
 * {@code b_2.d} (read it there: a second static field here could disagree with it).
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** Preconditions.checkState ({@code b_2.f}). */
    public static void check(boolean expression, String message) {
        // Throws IllegalStateException carrying the message whenever expression is false.
        b_2.f(expression, message);
    }

    /** The fragment's NavController, or null outside a navigation host ({@code b_2.j}). */
    public static NavController findNavController(Fragment fragment) {
        return CommonUtils.findNavControllerOrNull(fragment);
    }
}
