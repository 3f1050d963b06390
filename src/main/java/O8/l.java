/*
 * Holds the main-thread dispatcher in one shared static field.
 */
package O8;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher (Dispatchers.Main) under R8's name. */
public final class l {

    /** Dispatchers.Main: the Android main thread. */
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    /**
     * The private constructor keeps the class static-only.
     */
    private l() {
    }
}
