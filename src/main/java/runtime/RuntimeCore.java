/*
 * A memberless class whose private constructor keeps other code from creating instances.
 */
package runtime;

/**
 * The event-transport runtime; the scheduler logs under this class's name.
 */
public final class RuntimeCore {
    private RuntimeCore() {
    }
}
