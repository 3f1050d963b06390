/*
 * File helpers for recovered files and saved images. The copy helpers stream one file into
 * another. saveBitmap writes a JPEG into the gallery, through MediaStore from Android 10 and
 * straight into the public Pictures folder before that, and hands the resulting path or null to a
 * callback. Any failure inside saveJpeg is logged and turned into null, so callers only ever test
 * the path.
 */
package com.brarofen.global.common

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Folder under Pictures where saved (upscaled) images go. */
const val SAVED_IMAGES_FOLDER = "Upscaled Photos"

/** File helpers: copying recovered files and saving bitmaps. */
object FileUtils {

    /** Copies [source] to [target], replacing it; the target's folder is made if missing. */
    @JvmStatic
    @Throws(IOException::class)
    fun copy(source: File, target: File) {
        // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream
        // below throws the IOException.
        target.parentFile?.mkdirs()
        // Both streams are closed by use, even when copyTo throws.
        source.inputStream().use { input ->
            FileOutputStream(target).use { output -> input.copyTo(output) }
        }
    }

    /** Copies [source] to [target], replacing it. */
    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(source: File, target: File) = copy(source, target)

    /** Whether the folder [dirPath] holds a file named [fileName]. */
    @JvmStatic
    fun fileExists(dirPath: String, fileName: String): Boolean = File(dirPath, fileName).exists()

    /** Whether the app may read and write the phone's files. */
    @JvmStatic
    fun hasStoragePermission(fragment: Fragment): Boolean = com.brarofen.global.common.hasStoragePermission(fragment)

    /**
     * Saves [bitmap] as a JPEG named [fileName] in the gallery (Pictures/[SAVED_IMAGES_FOLDER]) and
     * calls [callback] with the saved file's path, or null when saving failed.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, context: Context, fileName: String, quality: ImageQuality, callback: (String?) -> Any?) {
        // Runs on the caller's thread: the save finishes before the callback is invoked, and the
        // callback's return value is discarded.
        callback(saveJpeg(bitmap, context, fileName, quality))
    }

    /** Writes the JPEG and returns its path, or null on failure. */
    @JvmStatic
    fun saveJpeg(bitmap: Bitmap, context: Context, fileName: String, quality: ImageQuality): String? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // For example, fileName a.jpg ends up as Pictures/Upscaled Photos/a.jpg in shared
                // storage.
                val relative = Environment.DIRECTORY_PICTURES + File.separator + SAVED_IMAGES_FOLDER
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, relative)
                }
                val resolver = context.contentResolver
                // A null uri means MediaStore refused the row, so the direct-folder write is tried
                // instead.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return saveToFolder(bitmap, context, fileName, quality)
                // A null stream returns null without trying the folder write.
                resolver.openOutputStream(uri)?.use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality.jpegQuality, out)
                } ?: return null
                // This path is rebuilt from the storage root and the relative folder, not read
                // back from MediaStore.
                File(Environment.getExternalStorageDirectory(), relative + File.separator + fileName).absolutePath
            } else {
                // Before Android 10 the file is written directly, which needs write access to
                // external storage.
                saveToFolder(bitmap, context, fileName, quality)
            }
        } catch (e: Exception) {
            // Any exception, including one from saveToFolder, is logged and turned into a null
            // path.
            Log.e("FileUtils", "saving $fileName failed", e)
            null
        }
    }

    private fun saveToFolder(bitmap: Bitmap, context: Context, fileName: String, quality: ImageQuality): String? {
        @Suppress("DEPRECATION")
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), SAVED_IMAGES_FOLDER)
        // Only an mkdirs failure on a missing folder gives null; an existing folder is used as is.
        if (!folder.exists() && !folder.mkdirs()) {
            return null
        }
        val file = File(folder, fileName)
        // An existing file with the same name is overwritten.
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality.jpegQuality, out)
        }
        // Lets the gallery list the new image without waiting for a rescan.
        @Suppress("DEPRECATION")
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        // Returns the file's own absolute path, so the caller can open it directly.
        return file.absolutePath
    }
}

/** Saves this bitmap as a JPEG named [originFilePath] in the gallery; [callback] gets its path or null. */
fun Bitmap.saveBitmap(context: Context, originFilePath: String, quality: ImageQuality, callback: (String?) -> Any?) =
    FileUtils.saveBitmap(this, context, File(originFilePath).name, quality, callback)

/** Saves [bitmap] as a JPEG named [fileName] in the gallery; [callback] gets its path or null. */
fun saveBitmapToGallery(bitmap: Bitmap, context: Context, fileName: String, imageQuality: ImageQuality, callback: (String?) -> Any?) =
    FileUtils.saveBitmap(bitmap, context, fileName, imageQuality, callback)
