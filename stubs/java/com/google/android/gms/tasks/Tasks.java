// Stand-in for Google Play services Tasks (outside host): ready-made and executor-run tasks.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <T> Task<T> forException(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Completes when every given task has completed; fails with the first failure met. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        AtomicInteger remaining = new AtomicInteger(tasks.length);
        if (tasks.length == 0) {
            source.setResult(null);
        }
        for (Task<?> task : tasks) {
            if (task == null) throw new NullPointerException("null tasks are not accepted");
            @SuppressWarnings("unchecked") Task<Object> t = (Task<Object>) task;
            t.addOnCompleteListener(done -> {
                if (!done.isSuccessful()) source.trySetException(done.getException());
                if (remaining.decrementAndGet() == 0) source.trySetResult(null);
            });
        }
        return source.getTask();
    }
}
