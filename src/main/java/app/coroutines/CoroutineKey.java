package app.coroutines;

/**
 * Key of a context element (as kotlin.coroutines.CoroutineContext.Key): elements are stored and
 * looked up under it, compared by identity.
 */
public interface CoroutineKey {
}
