/*
 * A static wrapper that passes the default-argument mask and the stop timeout unchanged to
 * M8.r_2.a and returns its result.
 */
package flows;

import kotlinx.coroutines.flow.SharingStarted;

/** SharingStarted.WhileSubscribed with Kotlin's default-argument mask (see M8.r_2). */
public final class SharingStarts {
    private SharingStarts() {
    }

    public static SharingStarted whileSubscribed(int defaults, long stopTimeoutMillis) {
        return M8.r_2.a(defaults, stopTimeoutMillis);
    }
}
