/*
 * Lets Java screens call b_2's navigation and precondition helpers under readable names. Each
 * method forwards directly, so behaviour always matches b_2.
 */
package android.support.v4.media.session;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

/** Navigation and precondition helpers of {@link b_2} under the name the feedback and upscale start screens use. */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Preconditions.checkState ({@code b_2.f}). */
    public static void checkState(boolean expression, String message) {
        b_2.f(expression, message);
    }

    /** The fragment's NavController, or null outside a navigation host ({@code b_2.j}). */
    public static NavController findNavControllerOrNull(Fragment fragment) {
        androidx.navigation.d_2 controller = b_2.j(fragment);
        // The null check covers a fragment outside a navigation host, for which b_2.j returns null
        // instead of throwing.
        return controller == null ? null : controller.a;
    }

    /** Pops the back stack only while {@code id} is the current destination ({@code b_2.G}). */
    public static boolean popBackStackTo(NavController navController, int id) {
        return b_2.G(navController, id);
    }
}
