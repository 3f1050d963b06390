/*
 * Starts a service in the foreground with a service type. It catches
 * ForegroundServiceStartNotAllowedException and SecurityException, so a refused start is logged as
 * a warning under the SystemFgService tag instead of reaching the caller.
 */
package app.service;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.p_2;

public abstract class ForegroundApi31Helper {
    public static void startForegroundSafely(Service service, int notificationId, Notification notification, int serviceType) {
        try {
            service.startForeground(notificationId, notification, serviceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            p_2 logger = p_2.d();
            String tag = androidx.work.Logger.tagWithPrefix("SystemFgService");
            // 5 is Log.WARN
            if (logger.a <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        } catch (SecurityException e) {
            // Handles this case the same way as the branch above: the warning is written only when
            // logger.a is at most 5. Either way the service stays out of the foreground and
            // nothing is rethrown.
            p_2 logger = p_2.d();
            String tag = androidx.work.Logger.tagWithPrefix("SystemFgService");
            if (logger.a <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        }
    }
}
