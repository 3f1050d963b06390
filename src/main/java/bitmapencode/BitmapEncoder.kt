/*
 * Picks the format and quality from the options, falling back to alpha-based defaults, and
 * compresses the pooled bitmap straight into the file; the result is true only when compression
 * reports success.
 */
package bitmapencode

import android.graphics.Bitmap
import android.util.Log
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder as GlideBitmapEncoder
import encoding.EncodeOptions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Writes a bitmap to a file: PNG when it has alpha, else JPEG, unless the options name a format. */
class BitmapEncoder {
    fun encode(resource: PooledBitmap, file: File, options: EncodeOptions): Boolean {
        val bitmap = resource.get()
        val format = options.get(GlideBitmapEncoder.COMPRESSION_FORMAT)
            ?: if (bitmap.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        // Quality 90 applies when the options leave it unset; PNG output ignores it.
        val quality = options.get(GlideBitmapEncoder.COMPRESSION_QUALITY) ?: 90
        return try {
            // use closes the stream even if compress throws; an IOException, including the file
            // failing to open, is logged and becomes false.
            FileOutputStream(file).use { bitmap.compress(format, quality, it) }
        } catch (e: IOException) {
            Log.d("BitmapEncoder", "Failed to encode Bitmap", e)
            false
        }
    }
}
