/*
 * Holds the result image addresses and exposes them under three names that all refer to the same
 * list.
 */
package media

/**
 * What the upscale server answered for one image: the result image addresses (its "metadata"
 * list), stored with the media row. [urls] is the name the result screen reads them under.
 */
data class MediaMetadata(
    val imagePaths: List<String?> = emptyList(),
) {
    /**
     * Computed on each read, while paths below is stored once at construction; both return the
     * imagePaths list itself.
     */
    val urls: List<String?> get() = imagePaths

    /** The same addresses under the name the result screen's report callback reads. */
    @JvmField
    val paths: List<String?> = imagePaths
}
