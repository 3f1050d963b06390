/*
 * Holds the single outcome of a task, either a value or a throwable, and delivers it to success or
 * failure listeners on the main thread. One constructor takes a ready value. The other runs a
 * Callable inline, or hands it to a shared cached thread pool through ResultFutureTask, which
 * calls setResult when the task finishes. Listeners added after the outcome exists are invoked at
 * once and also stored.
 */
package task;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.TaskLog;
import util.TaskThreadFactory;

public final class ListenableResult {
    /**
     * One pool is shared by every instance; it creates threads on demand and reuses idle ones.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool(new TaskThreadFactory());
    public final LinkedHashSet successListeners;
    public final LinkedHashSet failureListeners;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * volatile so that a result written on a worker thread is visible to the read in
     * notifyListeners.
     */
    public volatile TaskResult result = null;

    public ListenableResult(ResultValue result) {
        this.successListeners = new LinkedHashSet(1);
        this.failureListeners = new LinkedHashSet(1);
        setResult(new TaskResult(result));
    }

    /**
     * If a failure is already stored, the listener fires immediately on the calling thread and is
     * still stored. The set ignores a repeated add of the same listener.
     */
    public final synchronized void addFailureListener(ResultListener listener) {
        TaskResult taskResult = this.result;
        if (taskResult != null && taskResult.throwable != null) {
            listener.onResult(taskResult.throwable);
        }
        this.failureListeners.add(listener);
    }

    public final synchronized void addSuccessListener(ResultListener listener) {
        TaskResult taskResult = this.result;
        if (taskResult != null && taskResult.value != null) {
            listener.onResult(taskResult.value);
        }
        this.successListeners.add(listener);
    }

    public final void notifyListeners() {
        TaskResult taskResult = this.result;
        if (taskResult == null) {
            return;
        }
        ResultValue value = taskResult.value;
        if (value != null) {
            synchronized (this) {
                // Iterates over a copy, so a listener that adds another listener during its
                // callback cannot disturb this loop with a concurrent modification.
                Iterator iterator = new ArrayList(this.successListeners).iterator();
                while (iterator.hasNext()) {
                    ((ResultListener) iterator.next()).onResult(value);
                }
            }
            return;
        }
        Throwable error = taskResult.throwable;
        synchronized (this) {
            ArrayList listeners = new ArrayList(this.failureListeners);
            // With no failure listener registered, the error is logged as a warning instead of
            // being dropped silently.
            if (listeners.isEmpty()) {
                TaskLog.warn("Lottie encountered an error but no failure listener was added:", error);
            } else {
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    ((ResultListener) iterator.next()).onResult(error);
                }
            }
        }
    }

    public final void setResult(TaskResult result) {
        // A second call throws IllegalStateException, so each instance settles exactly once.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;
        // When called on the main thread, listeners run synchronously before setResult returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyListeners();
        } else {
            // Listeners are notified on the main thread
            com.vungle.ads.IndexedRunnable runnable = new com.vungle.ads.IndexedRunnable(this, 13);
            this.handler.post(runnable);
        }
    }

    public ListenableResult(Callable callable, boolean runNow) {
        this.successListeners = new LinkedHashSet(1);
        this.failureListeners = new LinkedHashSet(1);
        // With runNow the callable runs on the calling thread, and any throwable it raises becomes
        // a failure result.
        if (runNow) {
            try {
                setResult((TaskResult) callable.call());
                return;
            } catch (Throwable error) {
                setResult(new TaskResult(error));
                return;
            }
        }
        ExecutorService executorService = executor;
        // The task keeps a back-reference so that its done() can store the outcome here.
        ResultFutureTask resultFutureTask = new ResultFutureTask(callable);
        resultFutureTask.listener = this;
        executorService.execute(resultFutureTask);
    }
}
