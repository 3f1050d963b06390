package input;

/**
 * Schedules the upload work for queued events (the platform work scheduler).
 */
public interface InputHandler {
}
