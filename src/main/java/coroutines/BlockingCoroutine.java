/*
 * The runBlocking side of a coroutine: it records the waiting thread and its event loop, and its
 * completion hook wakes that thread so it can read the final value through getState.
 */
package coroutines;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

/**
 * A coroutine that a blocked thread waits for (runBlocking's coroutine): the thread drives
 * eventLoop (may be null) and parks between events; completing from another thread unparks it.
 */
public final class BlockingCoroutine extends AbstractCoroutine<Object> {
    public final Thread blockedThread;
    public final EventLoop eventLoop;

    public BlockingCoroutine(CoroutineContext context, Thread blockedThread, EventLoop eventLoop) {
        // Starts active and attached to the parent job found in the context.
        super(context, true, true);
        this.blockedThread = blockedThread;
        this.eventLoop = eventLoop;
    }

    @Override
    protected boolean isScopedCoroutine() {
        return true;
    }

    @Override
    protected void afterCompletion(Object state) {
        // Completing on the blocked thread itself needs no wake-up, since that thread is running,
        // not parked.
        if (Thread.currentThread() != this.blockedThread) {
            LockSupport.unpark(this.blockedThread);
        }
    }

    /**
     * The job's state object: an Incomplete while running, else the (boxed) result.
     */
    public Object getState() {
        return getState$kotlinx_coroutines_core();
    }
}
