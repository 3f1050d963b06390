package com.bririlin.fcmlib;

import coroutines.BlockingCoroutine;
import kotlinx.coroutines.CompletedExceptionally;
import coroutines.CompletionState;
import coroutines.Dispatchers;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Incomplete;
import coroutines.ThreadLocalEventLoop;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import com.dradera.recoverdata.core.MainActivity;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

/**
 * Mirrors a blocking coroutine run: the caller's thread drives a thread-local event loop until the
 * coroutine leaves the Incomplete state.
 */
public abstract class CoroutineBridge {
    // Blocks the calling thread until the FCM setup coroutine has finished.
    public static void runBlockingOnActivity(MainActivity activity) {
        try {
            PandaFCM$Companion$setupFCM$1 block = new PandaFCM$Companion$setupFCM$1(activity, null);
            EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
            Thread currentThread = Thread.currentThread();
            CoroutineContext.Key key = ContinuationInterceptor.Key;
            EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
            // Combines the empty context with this thread's event loop, so work dispatched there
            // runs when this thread processes events.
            CoroutineContext plus = kotlinx.coroutines.a_2.d(context, eventLoop, true);
            CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
            // A default dispatcher is added only when the combined context has none under the key,
            // so an explicit one is kept.
            if (plus != defaultDispatcher && plus.get(key) == null) {
                plus = plus.plus(defaultDispatcher);
            }
            BlockingCoroutine coroutine = new BlockingCoroutine(plus, currentThread, eventLoop);
            // The coroutine is its own receiver, so the setup block runs with this coroutine as
            // its scope.
            coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
            EventLoop eventLoop2 = coroutine.eventLoop;
            if (eventLoop2 != null) {
                // Marks the loop as in use while this thread drives it; the finally block undoes
                // this on every exit path, including exceptions.
                eventLoop2.incrementUseCount(false);
            }
            try {
                while (!Thread.interrupted()) {
                    // With no event loop there is nothing to process, so the thread parks until
                    // unparked on completion.
                    long parkNanos = Long.MAX_VALUE;
                    if (eventLoop2 != null) {
                        parkNanos = eventLoop2.processNextEvent();
                    }
                    // Completion is checked after each event, so a block that finishes during
                    // processing returns without parking again.
                    if (!(coroutine.getState() instanceof Incomplete)) {
                        Object state = CompletionState.unboxState(coroutine.getState());
                        CompletedExceptionally completedExceptionally = state instanceof CompletedExceptionally ? (CompletedExceptionally) state : null;
                        if (completedExceptionally != null) {
                            // A failed coroutine rethrows its original cause on the calling thread
                            // rather than wrapping it.
                            throw completedExceptionally.cause;
                        }
                        return;
                    }
                    LockSupport.parkNanos(coroutine, parkNanos);
                }
                // Interruption cancels the coroutine before the exception propagates;
                // Thread.interrupted() has already cleared the flag.
                InterruptedException interruptedException = new InterruptedException();
                coroutine.cancelCoroutine(interruptedException);
                throw interruptedException;
            } finally {
                if (eventLoop2 != null) {
                    eventLoop2.decrementUseCount(false);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged without being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Generic cast trick: the unchecked cast is erased, so any Throwable is thrown as-is and the
     * return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
