package guard;

/**
 * Serialises the scheduler's access to its event store (the store's synchronization guard).
 */
public interface Guard {
}
