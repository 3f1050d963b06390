/*
 * An untyped contract: both the argument and the return value are Object, so callers must cast.
 */
package app.callback;

/**
 * A one-argument result callback (a recovery's Boolean outcome) as ActionDispatcher kind 11 hands
 * it on; the WhatsApp photos list's is photos.PhotosStatusCallback.
 */
public interface ResultCallback {
    Object invoke(Object result);
}
