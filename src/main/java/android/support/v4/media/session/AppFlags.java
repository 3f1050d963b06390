/*
 * Holds one process-wide static flag, which starts as false each time the process starts.
 */
package android.support.v4.media.session;

/** App-wide flags that are not kept in b_2. */
public final class AppFlags {

    /** The outcome of the last recovery started from the recovery video player. */
    public static boolean lastActionResult;

    private AppFlags() {
    }
}
