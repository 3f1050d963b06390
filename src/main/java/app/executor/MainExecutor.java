/*
 * Gives implementers a default post that hands runnables to the host's serial executor.
 */
package app.executor;

public interface MainExecutor {
    default void post(Runnable runnable) {
        ((MainExecutorHost) this).executor.execute(runnable);
    }
}
