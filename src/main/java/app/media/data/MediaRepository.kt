package app.media.data

import media.MediaMetadata
import model.MediaItem

/**
 * The upscale rows ("Media" table): the upload worker writes them, the upload dialog marks one
 * stopped, the result screen reads one. Also the app's [repository.MediaRepository].
 */
interface MediaRepository : repository.MediaRepository {
    /** Writes the row, replacing one with the same id. */
    fun insert(mediaItem: MediaItem)

    /** The row of that id, or null. */
    fun findById(id: String): MediaItem?

    /** Marks the row stopped (status 3). */
    fun updateStatus(id: String)

    /** Writes a row built from its columns. */
    fun insert(
        id: String,
        originalUri: String?,
        filter: String?,
        status: Int,
        metadata: MediaMetadata,
        s3Uuid: String?,
    )

    /** Writes the row, replacing one with the same id. */
    fun save(item: MediaItem)

    /** The row of that id; throws NoSuchElementException when there is none. */
    fun getMediaById(id: String): MediaItem

    /** The upload of that media (its tag is the media id) was stopped: marks its row stopped. */
    fun stopWork(tag: String)
}
