/*
 * Static bridge to the library's internal per-thread event loop accessor; each thread gets its own
 * loop, made lazily.
 */
package coroutines;

import kotlinx.coroutines.EventLoop;

/**
 * The calling thread's coroutine event loop (created on first use).
 */
public final class ThreadLocalEventLoop {
    private ThreadLocalEventLoop() {
    }

    public static EventLoop getEventLoop() {
        return kotlinx.coroutines.ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
    }
}
