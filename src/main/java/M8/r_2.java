/*
 * Builds a WhileSubscribed sharing policy from a default mask and a stop timeout.
 */
package M8;

import kotlinx.coroutines.flow.SharingStarted;

/** SharingStarted.WhileSubscribed under R8's name, with Kotlin's default-argument mask. */
public final class r_2 {

    private r_2() {
    }

    /**
     * WhileSubscribed(stopTimeoutMillis): bit 0 of {@code defaults} takes the default stop timeout
     * (0 ms), bit 1 the default replay expiration (never); sharing stops once the last subscriber
     * is gone for the timeout.
     */
    public static SharingStarted a(int defaults, long stopTimeoutMillis) {
        // With defaults 1 the timeout is 0 ms whatever stopTimeoutMillis holds; defaults 0 with
        // 5000 keeps 5000.
        long stop = (defaults & 1) != 0 ? 0L : stopTimeoutMillis;
        // Long.MAX_VALUE is passed in every case, whatever bit 1 holds.
        return SharingStarted.Companion.WhileSubscribed(stop, Long.MAX_VALUE);
    }
}
