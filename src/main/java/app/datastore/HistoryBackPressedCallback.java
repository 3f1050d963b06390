/*
 * Ties the shared back handler to one fragment. The lambda captures the fragment and, on each
 * press, calls popBackStack on field a of whatever b_2.j returns for it.
 */
package app.datastore;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

/** Back on the history screen: leaves it for the screen it was opened from. */
public final class HistoryBackPressedCallback extends BackPressedCallback {
    public final Fragment fragment;

    public HistoryBackPressedCallback(Fragment fragment) {
        super(() -> {
            androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
            // Even when the result is null, the press is still consumed, because the handler stays
            // enabled.
            if (navController != null) {
                navController.a.popBackStack();
            }
            return Unit.INSTANCE;
        });
        this.fragment = fragment;
    }
}
