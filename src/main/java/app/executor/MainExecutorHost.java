/*
 * Offers three ways to run work: a main-thread Handler used as an Executor, a serial wrapper over
 * the given ExecutorService, and a coroutine dispatcher built on that wrapper so coroutines share
 * its queue.
 */
package app.executor;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutorImpl;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainExecutorHost implements MainExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each execute call posts the runnable to the main looper's queue.
     */
    public final Executor dispatcher = this.mainHandler::post;
    public final SerialExecutorImpl executor;
    public final CoroutineDispatcher taskQueue;

    public MainExecutorHost(ExecutorService executorService) {
        // Tasks run one at a time, in submission order, on the wrapped service.
        this.executor = new SerialExecutorImpl(executorService);
        this.taskQueue = kotlinx.coroutines.ExecutorsKt.from(this.executor);
    }
}
