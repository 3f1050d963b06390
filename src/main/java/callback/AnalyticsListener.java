/*
 * One method receives an event id together with its extras bundle.
 */
package callback;

import android.os.Bundle;

/** Receives the measurement events a handler of app.analytics.AnalyticsBridge picks out. */
public interface AnalyticsListener {
    void onMessageTriggered(int id, Bundle extras);
}
