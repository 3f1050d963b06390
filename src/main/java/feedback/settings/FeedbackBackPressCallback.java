/*
 * System back-press handler for the feedback screen: it logs an analytics event, then pops one
 * entry off the navigation back stack when the fragment has a NavController.
 */
package feedback.settings;

import android.support.v4.media.session.CommonUtils;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.dradera.recoverdata.settings.feedback.FeedbackFragment;

import androidx.navigation.NavController;

import backpress.OnBackPressedCallback;

public final class FeedbackBackPressCallback extends OnBackPressedCallback {
    public final FeedbackFragment fragment;

    public FeedbackBackPressCallback(FeedbackFragment feedbackFragment) {
        super(true);
        this.fragment = feedbackFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        FeedbackFragment feedbackFragment = this.fragment;
        AnalyticsLogger.logEvent("feedback_frag_sys_back_press");
        // A missing controller skips the pop, but the event has already been logged.
        NavController navController = CommonUtils.findNavControllerOrNull(feedbackFragment);
        if (navController != null) {
            navController.popBackStack();
        }
    }
}
