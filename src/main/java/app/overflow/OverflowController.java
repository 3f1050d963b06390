package app.overflow;

import android.content.BroadcastReceiver;

/**
 * Base of the receivers the app registers for file-observer broadcasts (see
 * PlatformHelper.registerFileObserverReceiver); subclasses handle onReceive.
 */
public abstract class OverflowController extends BroadcastReceiver {
}
