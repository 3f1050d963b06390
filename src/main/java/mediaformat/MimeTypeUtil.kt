package mediaformat

import androidx.media3.common.MimeTypes

/** MIME type helpers. */
object MimeTypeUtil {
    /** The standard spelling of a MIME type (Media3's MimeTypes.normalizeMimeType). */
    @JvmStatic
    fun normalize(mimeType: String?): String? = if (mimeType == null) null else MimeTypes.normalizeMimeType(mimeType)
}
