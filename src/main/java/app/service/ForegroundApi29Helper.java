/*
 * Calls the three-argument Service.startForeground, which takes a foreground service type and
 * exists from API 29 on, without catching anything.
 */
package app.service;

import android.app.Notification;
import android.app.Service;

public abstract class ForegroundApi29Helper {
    public static void startForegroundWithType(Service service, int notificationId, Notification notification, int serviceType) {
        service.startForeground(notificationId, notification, serviceType);
    }
}
