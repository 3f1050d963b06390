/*
 * Works entirely through the RatingViewModel it holds: its context launches the store intents, its
 * dismiss() closes the sheet and its feedbackAction takes low ratings.
 */
package rating;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.brarofen.global.common.analytics.AnalyticsLogger;

/**
 * The rate-us sheet's star bar: a rating the user gives closes the sheet; four or five stars open
 * the app's store page, fewer stars the feedback form.
 */
public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingViewModel manager;

    public RatingBarListener(RatingViewModel manager) {
        this.manager = manager;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Changes made in code and a reset to zero are ignored, so setting the bar
        // programmatically never closes the sheet.
        if (!fromUser || rating <= 0f) {
            return;
        }
        // The sheet closes before either route runs.
        manager.dismiss();
        if (rating >= 4f) {
            AnalyticsLogger.logEvent("rate_us_store");
            String packageName = manager.context.getPackageName();
            // FLAG_ACTIVITY_NEW_TASK lets the launch work from a context that is not an activity.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                manager.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Intent web = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                manager.context.startActivity(web);
            }
        } else {
            AnalyticsLogger.logEvent("rate_us_feedback");
            manager.feedbackAction.invoke();
        }
    }
}
