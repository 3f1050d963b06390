/*
 * Implementations receive a Callable and return an untyped Object, which the caller casts to what
 * it expects.
 */
package app.synchronization;

import java.util.concurrent.Callable;

/** Runs a unit of work exclusively against the event store. */
public interface CriticalSectionGuard {
    Object runCriticalSection(Callable<?> section);
}
