/*
 * Streams a URL to a file with one OkHttp client, built once per instance with a 30-second connect
 * timeout and a 60-second read timeout. download blocks the calling thread, so it must run off the
 * main thread.
 */
package download

import android.content.Context
import android.os.Environment
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Downloads an upscaled image from the server's result address into the app's pictures folder
 * (`<external files>/Pictures/Upscaled`, or the files dir when there is no external storage).
 */
class DownloadManager(context: Context) {
    /**
     * Keeps the application context so that an activity passed in is not held.
     */
    private val appContext: Context = context.applicationContext ?: context

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /** The folder downloads are written to (created when missing). */
    val directory: File
        get() {
            val base = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: appContext.filesDir
            // mkdirs runs on every read; when it cannot create the folder, the write in download
            // fails with an IOException.
            return File(base, "Upscaled").apply { mkdirs() }
        }

    /**
     * Fetches [url] and writes it as [fileName] in [directory]; the written file, or null when the
     * request failed or answered an error status (a partial file is removed).
     */
    fun download(url: String, fileName: String): File? {
        // Only the last name part is kept, e.g. "a/b/c.png" becomes "c.png", so fileName cannot
        // point outside directory.
        val target = File(directory, File(fileName).name)
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                // A non-success status returns null before any file is written; use still closes
                // the response.
                if (!response.isSuccessful || body == null) return null
                target.outputStream().use { out -> body.byteStream().copyTo(out) }
                target
            }
        } catch (e: IOException) {
            // Removes a partly written file; delete is harmless when the file was never created.
            target.delete()
            null
        } catch (e: IllegalArgumentException) {
            // Request.Builder.url throws this for a malformed URL, before any file exists.
            null
        }
    }
}
