package app.navigation;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback that ObserverAdapter hands each new LiveData value to (every kind
 * but 4): invoke(value).
 */
public interface ObserverCallback extends Function1 {
}
