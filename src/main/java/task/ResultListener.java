/*
 * A single callback shape that success and failure listeners share.
 */
package task;

/**
 * Receives a ListenableResult's value (success listeners) or its Throwable (failure listeners).
 */
public interface ResultListener {
    void onResult(Object result);
}
