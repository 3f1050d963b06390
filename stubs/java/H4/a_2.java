// Stand-in for Play Core's in-app update result (com.google.android.play.core.appupdate.AppUpdateInfo,
// R8 name H4.a_2): the app only reads these three fields. The stand-in update manager never
// reports an update (availability 1 = UPDATE_NOT_AVAILABLE).
package H4;

import android.app.PendingIntent;

public final class a_2 {
    /** Update availability: 1 not available, 2 available, 3 developer-triggered in progress. */
    public int a;
    /** The intent that starts the update flow, or null when none is offered. */
    public PendingIntent b;
    /** Set once the flow was started for this result, so it is not started twice. */
    public boolean c;

    public a_2(int availability, PendingIntent updateIntent) {
        this.a = availability;
        this.b = updateIntent;
    }
}
