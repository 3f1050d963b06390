/*
 * Lets an implementer write only l. The default invoke forwards to l, so calls made through the
 * Function2 type reach the same code.
 */
package y8;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.jvm.functions.Function2 under R8's name. The code implements and calls it as
 * {@code l(first, second)}; {@code invoke} runs the same.
 */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {

    R l(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return l(first, second);
    }
}
