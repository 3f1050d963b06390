/*
 * Both static methods build a new k that holds the given value, so every call returns a separate
 * instance.
 */
package flows;

import kotlinx.coroutines.flow.k;

/** MutableStateFlow(value) (R8's k). */
public final class StateFlows {
    private StateFlows() {
    }

    public static k create(Object value) {
        return new k(value);
    }

    /** The same, under the name the view models call. */
    public static k mutableStateFlow(Object value) {
        return new k(value);
    }
}
