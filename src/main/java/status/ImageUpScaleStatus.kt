/*
 * Six states of an image upscale, from INITIAL to a final outcome.
 */
package status

/** Where an image upscale stands, from the user's point of view. */
enum class ImageUpScaleStatus {
    INITIAL,
    UPLOADING,
    PROCESSING,
    SUCCEEDED,
    FAILED,
    CANCELLED,
}
