/*
 * Decides whether heartbeat work runs and hands it to the executor as a HeartbeatTask: kind 0
 * reads and encodes the stored heartbeats, and kind 1 stores a new one. Both tasks lock this
 * controller while they use its storage.
 */
package app.analytics2;

import S.m_2;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartbeatController implements HeartbeatProvider, HeartbeatRecorder {

    public final Context context;
    public final Executor executor;
    public final R4.c_2 storage;
    public final w5.b_2 heartbeatInfo;
    public final Set pendingTasks;

    public HeartbeatController(Context context, String str, Set set, w5.b_2 tracker, Executor executor) {
        R4.c_2 storageInstance = new R4.c_2(context, str);
        this.storage = storageInstance;
        this.pendingTasks = set;
        this.executor = executor;
        this.heartbeatInfo = tracker;
        this.context = context;
    }

    public final Task getHeartbeatsAsync() {
        if (!m_2.a(this.context)) {
            // When the check fails, the caller still gets a completed task, with an empty string
            // in place of encoded data.
            return Tasks.forResult("");
        }
        HeartbeatTask heartbeatTask = new HeartbeatTask(this, 0);
        return Tasks.call(this.executor, heartbeatTask);
    }

    public final void storeHeartbeatAsync() {
        // Nothing is stored when the set is empty or the check fails; the task is never returned,
        // so callers cannot see when it completes.
        if (this.pendingTasks.size() <= 0) {
            Tasks.forResult(null);
        } else if (!m_2.a(this.context)) {
            Tasks.forResult(null);
        } else {
            HeartbeatTask heartbeatTask = new HeartbeatTask(this, 1);
            Tasks.call(this.executor, heartbeatTask);
        }
    }
}
