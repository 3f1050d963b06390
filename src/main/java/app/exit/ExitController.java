/*
 * Turns a back press on the exit screen into a pop of its navigation back stack, logging an
 * analytics event first on every press. If no controller is found or nothing can be popped, the
 * handler disables itself and passes the press back to the dispatcher.
 */
package app.exit;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.brarofen.global.common.analytics.AnalyticsLogger;

/**
 * The exit screen's back-press handler (added in onResume, removed in onPause): back leaves the
 * exit screen and returns to the screen below it, the same as "Cancel"; the app is only left by
 * the "Exit" button.
 */
public final class ExitController extends OnBackPressedCallback {
    public final Fragment fragment;

    public ExitController(Fragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        AnalyticsLogger.logEvent("exit_frag_back_press");
        NavController navController = null;
        try {
            navController = NavHostFragment.findNavController(fragment);
        } catch (IllegalStateException e) {
            // Not inside a navigation host (e.g. already detached).
        }
        if (navController == null || !navController.popBackStack()) {
            // Nothing to return to: hand the press on to the activity's other handlers.
            setEnabled(false);
            // The getActivity check guards against a detached fragment, where requireActivity
            // would throw.
            if (fragment.getActivity() != null) {
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        }
    }
}
