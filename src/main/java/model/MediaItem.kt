/*
 * An immutable upscale row whose constructor values are also exposed under extra names. The
 * @JvmField copies are stored at construction, the getter-based names read through on each call,
 * and all of them refer to the same values.
 */
package model

import media.MediaMetadata

/**
 * One row of the upscale "Media" table: the picked image ([originalUri]), the filter applied, the
 * status (1 uploading, 0 failed, 2 done, 3 stopped), the server's result addresses ([metadata]) and
 * its UUID. The Java DAO code reads the columns under their table names ([imageUri],
 * [appliedFilter], [images], [uuid]); the result screen reads [originalPath], [inputImage] and
 * [resultImages].
 */
data class MediaItem(
    @JvmField val id: String,
    val originalUri: String?,
    val filterName: String?,
    @JvmField val status: Int,
    val metadata: MediaMetadata,
    val s3Uuid: String?,
) {
    /**
     * Each alias is a separate body property, so the data class's equals, hashCode and toString
     * use only the six constructor values. copy() recomputes the aliases from the new values.
     */
    @JvmField
    val imageUri: String? = originalUri

    @JvmField
    val appliedFilter: String? = filterName

    @JvmField
    val images: MediaMetadata = metadata

    @JvmField
    val uuid: String? = s3Uuid

    val originalPath: String? get() = originalUri

    val inputImage: String? get() = originalUri

    val resultImages: MediaMetadata get() = metadata

    /** The original's path, under the name the report callback sends as the report id. */
    @JvmField
    val name: String? = originalUri

    /** The server's result addresses, under the name the report callback reads. */
    @JvmField
    val pathInfo: MediaMetadata = metadata
}
