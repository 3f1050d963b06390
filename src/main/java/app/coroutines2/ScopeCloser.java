package app.coroutines2;

import app.coroutines.CoroutineContext;

import coroutines.CoroutineScope;
import coroutines.Job;
import coroutines.JobKey;

import jvm.Intrinsics;

/**
 * Coroutine scope that can be closed with try-with-resources; closing cancels the scope's job.
 */
public final class ScopeCloser implements AutoCloseable, CoroutineScope {
    public final CoroutineContext coroutineContext;

    public ScopeCloser(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // Looks up the Job held in the context; a context without a Job makes close do nothing.
        JobKey jobKey = JobKey.b;
        Job job = (Job) this.coroutineContext.get(jobKey);
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
