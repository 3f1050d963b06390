package app.scheduler;

/**
 * Hands events to the transport backends (the event scheduler).
 */
public interface Scheduler {
}
