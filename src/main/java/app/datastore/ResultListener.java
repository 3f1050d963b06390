package app.datastore;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback told of each new value of a LiveData it observes (through
 * app.navigation.ObserverAdapter, kind 4): invoke(value).
 */
public interface ResultListener extends Function1 {
}
