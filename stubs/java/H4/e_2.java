// Stand-in for Play Core's in-app update manager (com.google.android.play.core.appupdate.AppUpdateManager,
// R8 name H4.e_2): there is never an update, so the info it hands out says "not available".
package H4;

public final class e_2 {
    /** The current update info: no update available, no intent. */
    public a_2 a() {
        return new a_2(1, null);
    }
}
