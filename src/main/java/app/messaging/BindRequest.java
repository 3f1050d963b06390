/*
 * Pairs an intent with a fresh TaskCompletionSource; completing taskSource finishes the task the
 * sender waits on.
 */
package app.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** An intent handed to the messaging service and the task its sender waits on. */
public final class BindRequest {
    public final Intent intent;
    public final TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();

    public BindRequest(Intent intent) {
        this.intent = intent;
    }
}
