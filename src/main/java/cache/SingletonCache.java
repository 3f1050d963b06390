package cache;

/**
 * Holder of the singleton-scoped instances the singleton component hands out; one per
 * component.
 */
public final class SingletonCache {
}
