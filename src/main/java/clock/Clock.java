package clock;

/**
 * A time source for the event scheduler (wall clock or uptime, depending on the binding).
 */
public interface Clock {
}
