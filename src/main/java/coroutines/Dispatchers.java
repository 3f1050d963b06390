/*
 * Exposes the library's default scheduler instance as a static Java field; it holds no state of
 * its own.
 */
package coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * kotlinx.coroutines' dispatchers as Java fields. Default is the shared pool sized to the CPU
 * count (Dispatchers.Default).
 */
public final class Dispatchers {
    public static final DefaultScheduler Default = DefaultScheduler.INSTANCE;

    private Dispatchers() {
    }
}
