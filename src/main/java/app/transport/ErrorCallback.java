/*
 * Single-method callback that is handed the Exception behind a failure.
 */
package app.transport;

public interface ErrorCallback {
    void onError(Exception exc);
}
