/*
 * Exposes the Default and IO dispatchers, each wrapped once in Q8.d_2, so every caller shares the
 * same two instances.
 */
package J8;

import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under R8's name: {@link #a} Default, {@link #b} IO. */
public final class z_2 {

    /** Dispatchers.Default: CPU work. */
    public static final Q8.d_2 a = new Q8.d_2(Dispatchers.getDefault());

    /** Dispatchers.IO: blocking file and network work. */
    public static final Q8.d_2 b = new Q8.d_2(Dispatchers.getIO());

    private z_2() {
    }
}
