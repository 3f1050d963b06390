/*
 * Key-indexed collection of context elements that can be queried, reduced by key, merged with
 * another context and folded over with an accumulator.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    Object fold(Object obj, Function2 operation);

    CoroutineElement get(CoroutineKey key);

    CoroutineContext minusKey(CoroutineKey key);

    CoroutineContext plus(CoroutineContext context);
}
