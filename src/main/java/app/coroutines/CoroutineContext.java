package app.coroutines;

import y8.p_2;

/**
 * Immutable keyed set of elements; plus and minusKey return new contexts.
 */
public interface CoroutineContext {
    Object fold(Object obj, p_2 operation);

    CoroutineElement get(CoroutineKey key);

    CoroutineContext minusKey(CoroutineKey key);

    CoroutineContext plus(CoroutineContext context);
}
