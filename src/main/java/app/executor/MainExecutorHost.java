package app.executor;

import J8.I_2;

import Q3.p_2;

import S1.r_2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

/**
 * Built on the calling thread, but mainHandler always targets the main looper regardless of the
 * thread.
 */
public final class MainExecutorHost implements MainExecutor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final p_2 dispatcher = new p_2(this, 1);
    public final r_2 executor;
    public final I_2 taskQueue;

    public MainExecutorHost(ExecutorService executorService) {
        this.executor = new r_2(executorService);
        // Must follow the executor assignment, since the queue is built over the wrapped executor.
        this.taskQueue = new I_2(this.executor);
    }
}
