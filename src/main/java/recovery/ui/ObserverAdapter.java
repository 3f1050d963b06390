/*
 * Forwards every value that LiveData delivers, null included, to the Kotlin callback unchanged.
 */
package recovery.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a Kotlin callback (kind 3: an observer callback). */
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Function1 callback;

    public ObserverAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        // The callback's return value is dropped, and a null callback throws on each change.
        callback.invoke(value);
    }
}
