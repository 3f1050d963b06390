/*
 * At class load, in field order, resolves each private member of Activity or ActivityThread needed
 * for a manual relaunch and makes it accessible. Every lookup catches any Throwable and yields
 * null. Loading the class therefore never fails, but callers must check each field for null before
 * invoking it.
 */
package app.compat;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflective handles for recreating an activity on API 26/27 and older through its
 * ActivityThread (DispatchRunnable kind 13); each is null when the platform lacks it.
 */
public final class ActivityRecreateHelper {
    /**
     * The handler is bound to the main looper, so work posted to it runs on the UI thread
     * whichever thread loads the class.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    /**
     * The two stop variants are looked up separately, one with an extra String parameter and one
     * without; either may be null regardless of the other.
     */
    public static final Method performStopMethod = activityThreadMethod("performStopActivity", true);
    public static final Method performStopMethodAlt = activityThreadMethod("performStopActivity", false);
    public static final Method requestRelaunchActivity = relaunchMethod();

    private ActivityRecreateHelper() {
    }

    private static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Class<?> activityThread() {
        try {
            // The class is looked up again for each method rather than cached; if it is missing,
            // all three method fields are null.
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method activityThreadMethod(String name, boolean withReason) {
        Class<?> thread = activityThread();
        if (thread == null) {
            return null;
        }
        try {
            Method m = withReason
                    ? thread.getDeclaredMethod(name, android.os.IBinder.class, boolean.class, String.class)
                    : thread.getDeclaredMethod(name, android.os.IBinder.class, boolean.class);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method relaunchMethod() {
        Class<?> thread = activityThread();
        if (thread == null) {
            return null;
        }
        try {
            // The nine parameter types must match exactly and in this order, or getDeclaredMethod
            // throws and the field stays null.
            Method m = thread.getDeclaredMethod("requestRelaunchActivity", android.os.IBinder.class,
                    java.util.List.class, java.util.List.class, int.class, boolean.class,
                    android.content.res.Configuration.class, android.content.res.Configuration.class,
                    boolean.class, boolean.class);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}
