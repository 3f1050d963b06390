/*
 * Holder for the video observer. flags and started are fixed at construction, while observer
 * starts null and is assigned later through its public mutable field. Companion is a shared object
 * with no fields.
 */
package observer;

/**
 * Holds the file observer that mirrors WhatsApp's videos folder (a FileObserver; API-dependent
 * type). [flags] and [started] are kept as the service passes them.
 */
public final class VideoFileObserverWrapper extends handlers.HolderD {
    /** The class's companion (it holds no state). */
    public static final Object Companion = new Object();

    public Object observer;
    public final int flags;
    public final boolean started;

    public VideoFileObserverWrapper(int flags, boolean started) {
        this.flags = flags;
        this.started = started;
    }
}
