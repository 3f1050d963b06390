package task;

/**
 * A value a ListenableResult delivers to its success listeners (a loaded composition).
 */
public interface ResultValue {
}
