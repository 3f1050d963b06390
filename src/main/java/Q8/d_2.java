/*
 * Forwards dispatching, yielding, the dispatch-needed check and the name to the wrapped
 * dispatcher, so code holding this type behaves as the real one does.
 */
package Q8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A coroutine dispatcher under R8's name (the code holds Dispatchers.Default and Dispatchers.IO as
 * this type). It hands every block to the real dispatcher it wraps.
 */
public final class d_2 extends CoroutineDispatcher {

    /** The real dispatcher. */
    public final CoroutineDispatcher a;

    public d_2(CoroutineDispatcher dispatcher) {
        this.a = dispatcher;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        a.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Forwarding this keeps the real dispatcher's choice between running a block inline and
        // posting it.
        return a.isDispatchNeeded(context);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        a.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        // Logs and coroutine debug output show the real dispatcher's name.
        return a.toString();
    }
}
