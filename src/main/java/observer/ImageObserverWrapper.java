/*
 * Plain holder. The constructor fixes flags and started for the holder's lifetime. observer stays
 * null until someone assigns it, because it is a mutable field typed as Object.
 */
package observer;

/**
 * Holds the file observer that mirrors WhatsApp's images folder (a FileObserver; API-dependent
 * type). [flags] and [started] are kept as the service passes them.
 */
public final class ImageObserverWrapper extends handlers.HolderB {
    public Object observer;
    public final int flags;
    public final boolean started;

    public ImageObserverWrapper(int flags, boolean started) {
        this.flags = flags;
        this.started = started;
    }
}
