/*
 * Lets one object serve both as a LiveData Observer and as a Function1: onChanged forwards each
 * value to invoke.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback that ObserverAdapter hands each new LiveData value to (every kind
 * but 4): invoke(value). It is a LiveData Observer itself too (the saved tabs pass an
 * ActionDispatcher straight to LiveData.observe).
 */
public interface ObserverCallback extends Function1, androidx.lifecycle.Observer {
    @Override
    default void onChanged(Object value) {
        invoke(value);
    }
}
