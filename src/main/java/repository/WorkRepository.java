package repository;

/**
 * The store of events waiting to be sent.
 */
public interface WorkRepository {
}
