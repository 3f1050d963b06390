/*
 * Wraps a coroutine context as a coroutine scope that also works with try-with-resources, so that
 * closing it cancels the context's job.
 */
package app.coroutines2;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeCloser implements AutoCloseable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ScopeCloser(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        Job.Key jobKey = Job.Key;
        // Looks up the Job element of the context; if the context holds no job, there is nothing
        // to cancel and close does nothing.
        Job job = (Job) this.coroutineContext.get(jobKey);
        if (job != null) {
            // A null cause cancels the job with the default cancellation exception.
            job.cancel(null);
        }
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
