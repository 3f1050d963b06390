/*
 * A static helper that builds a CoroutineScope from a context.
 */
package J8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx.coroutines' CoroutineScope(context) factory under R8's name. */
public final class t_2 {

    /**
     * The private constructor keeps the class static-only.
     */
    private t_2() {
    }

    /** A scope running in {@code context} (a Job is added when the context has none). */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
