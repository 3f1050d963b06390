/*
 * enqueue and next share the runner's lock. execute takes tasks one at a time and holds the lock
 * only while polling, so a running task can enqueue more without deadlocking.
 */
package app.tasks;

import java.util.ArrayDeque;

/** A queue of tasks run in order on the thread that calls execute. */
public final class TaskRunner {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public synchronized void enqueue(Runnable task) {
        queue.add(task);
    }

    private synchronized Runnable next() {
        return queue.poll();
    }

    /** Runs every queued task, including ones queued while running. */
    public static void execute(TaskRunner runner) {
        Runnable task;
        // The loop stops as soon as poll finds the queue empty.
        while ((task = runner.next()) != null) {
            task.run();
        }
    }
}
