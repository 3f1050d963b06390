/*
 * Runnable with two modes fixed by its constructor. Mode 0 puts a WorkManager
 * SystemForegroundService into the foreground with a notification. Mode 1 forwards three values to
 * a CallbackWrapper's callback through onActivityResized. Both modes share the fields, so the
 * names only fit mode 0: in mode 1, notificationId and serviceType carry the height and width
 * arguments, and notification carries a Bundle.
 */
package app.service;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

import tabs.CallbackWrapper;

public final class ForegroundTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final int notificationId;
    public final Parcelable notification;
    public final int serviceType;

    public ForegroundTask(SystemForegroundService systemForegroundService, int notificationId, Notification notification, int serviceType) {
        this.mode = 0;
        this.owner = systemForegroundService;
        this.notificationId = notificationId;
        this.notification = notification;
        this.serviceType = serviceType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Picks the startForeground variant supported by the running API level
                int i = Build.VERSION.SDK_INT;
                int i2 = this.notificationId;
                SystemForegroundService systemForegroundService = (SystemForegroundService) this.owner;
                int i3 = this.serviceType;
                Notification notification = (Notification) this.notification;
                // Example: on API 30 the typed call goes through ForegroundApi29Helper, and on API
                // 28 the two-argument call is used and serviceType is dropped. API 31 and up use
                // the helper that catches refused starts.
                if (i < 31) {
                    if (i >= 29) {
                        ForegroundApi29Helper.startForegroundWithType(systemForegroundService, i2, notification, i3);
                        return;
                    } else {
                        systemForegroundService.startForeground(i2, notification);
                        return;
                    }
                }
                ForegroundApi31Helper.startForegroundSafely(systemForegroundService, i2, notification, i3);
                return;
            // Only the second constructor sets a mode other than 0, so owner here is always a
            // CallbackWrapper and notification a Bundle. The height argument is passed first, then
            // the width.
            default:
                int i4 = this.notificationId;
                CallbackWrapper wrapper = (CallbackWrapper) this.owner;
                wrapper.callback.onActivityResized(i4, this.serviceType, (Bundle) this.notification);
                return;
        }
    }

    public ForegroundTask(CallbackWrapper wrapper, int height, int width, Bundle extras) {
        this.mode = 1;
        this.owner = wrapper;
        this.notificationId = height;
        this.serviceType = width;
        this.notification = extras;
    }
}
