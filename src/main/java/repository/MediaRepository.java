package repository;

/**
 * The app's media store, as the media view models are injected with it (the upscale rows live in
 * app.media.data; the WhatsApp lists read their folders directly).
 */
public interface MediaRepository {
}
