package sync;

/** A plain lock object: callers synchronize on it to run one section at a time. */
public final class Mutex {
}
