/*
 * Each constructor sets one field and nulls the other, so a null argument leaves both fields null.
 */
package task;

/**
 * The outcome of a task: either a value or the Throwable that stopped it, never both.
 */
public final class TaskResult {
    public final ResultValue value;
    public final Throwable throwable;

    public TaskResult(ResultValue value) {
        this.value = value;
        this.throwable = null;
    }

    public TaskResult(Throwable throwable) {
        this.value = null;
        this.throwable = throwable;
    }
}
