/*
 * A context entry that carries its own key, so one element can serve as a context by itself.
 */
package app.coroutines;

public interface CoroutineElement extends CoroutineContext {
    CoroutineKey getKey();
}
