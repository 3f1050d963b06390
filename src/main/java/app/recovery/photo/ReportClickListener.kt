package app.recovery.photo

/**
 * State of one page of the multi-image upscale: the upload's media id, whether its work is running,
 * the result (downloaded into the app and its path), whether it was reported, saved or shared.
 */
data class ReportClickListener(
    @JvmField val imagePath: String? = null,
    val mediaId: String = "",
    val isProcessing: Boolean = false,
    val isDownloaded: Boolean = false,
    val resultImageUrl: String? = null,
    val isReported: Boolean = false,
    val downloadedPath: String? = null,
    val isUpScaled: Boolean = false,
)
