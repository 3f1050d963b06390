/*
 * Base for a context element that is also a one-entry context. It stores its key once and returns
 * it from getKey, and fold gives this element to the caller's operation in a single call. Lookup,
 * removal and combining are passed to helpers in a_2, so a subclass only has to supply its key.
 */
package app.coroutines;

import kotlin.coroutines.a_2;
import kotlin.jvm.functions.Function2;

import z8.f_2;

public abstract class AbstractContextElement implements CoroutineElement {

    public final CoroutineKey key;

    public AbstractContextElement(CoroutineKey key) {
        this.key = key;
    }

    @Override // app.coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 operation) {
        f_2.e(operation, "operation");
        // With one element, folding is one step: the accumulator and this element go to operation,
        // and whatever it returns is the result.
        return operation.invoke(obj, this);
    }

    @Override // app.coroutines.CoroutineContext
    public CoroutineElement get(CoroutineKey key) {
        return a_2.a(this, key);
    }

    @Override // app.coroutines.CoroutineContext
    public CoroutineContext minusKey(CoroutineKey key) {
        return a_2.b(this, key);
    }

    @Override // app.coroutines.CoroutineElement
    public final CoroutineKey getKey() {
        return this.key;
    }

    @Override // app.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext context) {
        return a_2.c(this, context);
    }
}
