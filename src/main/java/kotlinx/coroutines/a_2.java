/*
 * Java-callable forms of two coroutine helpers: launch, with Kotlin's default-argument bitmask
 * resolved by hand, and the context merge for a new coroutine. Neither keeps state.
 */
package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** kotlinx.coroutines' coroutine builders under R8's name. */
public final class a_2 {

    private a_2() {
    }

    /**
     * launch with Kotlin's default-argument mask: bit 0 takes the default context, bit 1 the
     * default start. The block is a suspending {@code (CoroutineScope) -> Unit}.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job e(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // A null context also falls back to the empty one, so a caller that passes null without
        // setting bit 0 still launches; for example, defaults = 3 replaces both the context and
        // the start.
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** The context a new coroutine runs in: {@code context} plus {@code added}. */
    public static CoroutineContext d(CoroutineContext context, CoroutineContext added, boolean isNewCoroutine) {
        return context.plus(added);
    }
}
