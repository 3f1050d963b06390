/*
 * Callback contract for a suspended computation: it exposes the context it runs in and takes its
 * resumption value as a plain Object.
 */
package app.coroutines;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
