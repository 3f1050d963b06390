/*
 * Each invoke calls RouterWorker.createNotificationHelper with the held context. kind is stored
 * but invoke does not consult it, and nothing here caches the result.
 */
package uploadsupport;

import android.content.Context;

import com.dradera.evlalor.ui.upload.RouterWorker;

import kotlin.jvm.functions.Function0;

/** Lazily makes RouterWorker's notification helper (kind 0, the only one). */
public final class NotificationHelperProvider implements Function0<Object> {
    public final Context context;
    public final int kind;

    public NotificationHelperProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return RouterWorker.createNotificationHelper(context);
    }
}
