/*
 * A key type with no state of its own and a single shared instance in INSTANCE.
 */
package app.coroutines;

public final class ContextKey implements CoroutineKey {

    public static final ContextKey INSTANCE = new ContextKey();
}
