/*
 * Carries an observer slot plus two values fixed at construction; the observer field is public and
 * mutable, so the holder can be built first and the observer set later.
 */
package audio;

/**
 * Holds the file observer that mirrors WhatsApp's voice-note folder (a FileObserver; API-dependent
 * type). [flags] and [started] are kept as the service passes them.
 */
public final class AudioObserverWrapper extends sessions.HolderC {
    public Object observer;
    public final int flags;
    public final boolean started;

    public AudioObserverWrapper(int flags, boolean started) {
        this.flags = flags;
        this.started = started;
    }
}
