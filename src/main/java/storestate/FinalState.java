/*
 * Immutable holder of the throwable a finished store ends with; nothing changes after
 * construction.
 */
package storestate;

/**
 * The last state of a data store's in-memory cache: the store was closed (or failed for good)
 * and will not read its file again. Holds the reason.
 */
public final class FinalState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        this.finalException = finalException;
    }
}
