/*
 * One volatile static, so a value cached by one thread is seen by all others.
 */
package threads;

/** The main thread, cached on first use by the main-thread checks. */
public final class ThreadUtils {
    public static volatile Thread mainThread;

    private ThreadUtils() {
    }
}
