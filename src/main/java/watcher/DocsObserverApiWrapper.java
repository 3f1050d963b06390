/*
 * Keeps one untyped observer reference on a HolderH subclass.
 */
package watcher;

/** Holds the file observer that mirrors WhatsApp's documents folder (a FileObserver). */
public final class DocsObserverApiWrapper extends hosts.HolderH {
    /**
     * Public and untyped, so any code may set it; it is null until set.
     */
    public Object observer;

    public DocsObserverApiWrapper() {
    }
}
