/*
 * Offers file checks for recovered data: whether a named file already exists in a folder, an
 * image's pixel size read from its header only, a file's size in megabytes, and a name-based image
 * filter. Each function runs its work on Dispatchers.IO through withContext, so it must be called
 * from a coroutine. The functions share no state and can be called in any order.
 */
package com.dradera.recoverdata.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns true only when path names an existing directory and fileName inside it is an existing
 * regular file. A missing folder, a path that is a plain file, or a subdirectory named fileName
 * all give false.
 */
suspend fun isAlreadyRecovered(path: String, fileName: String): Boolean {
    return withContext(Dispatchers.IO) {
        val directory = File(path)
        if (directory.exists() && directory.isDirectory) {
            val file = File(directory, fileName)
            file.exists() && file.isFile
        } else false
    }
}


/**
 * Returns null only when the file does not exist. An existing file that cannot be decoded yields
 * Pair(0, 0) instead, so callers need to handle both results.
 */
suspend fun File.getImageDimensions(): Pair<Int, Int>? {
    return withContext(Dispatchers.IO) {
        if (!exists()) return@withContext null
        var dim: Pair<Int, Int> = Pair(0, 0)
        // With inJustDecodeBounds set, BitmapFactory reads only the header into outWidth and
        // outHeight and allocates no pixels, so the returned bitmap is normally null.
        var options: BitmapFactory.Options? = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        var bitmap: Bitmap? = BitmapFactory.decodeFile(absolutePath, options)

        var width: Int
        var height: Int
        options?.run {
            // BitmapFactory leaves -1 in outWidth and outHeight when the header cannot be decoded;
            // dim then keeps its (0, 0) default.
            if (outWidth == -1 || outHeight == -1) return@run
            width = outWidth
            height = outHeight
            dim = Pair(width, height)
        }

        options = null
        bitmap?.recycle()
        bitmap = null
        return@withContext dim
    }
}

suspend fun File.getSizeInMb(): Double {
    return withContext(Dispatchers.IO) {
        // Divides by 1,048,576 in floating point, so 3,145,728 bytes gives 3.0 and 524,288 gives
        // 0.5; a missing file reports 0.0.
        if (exists()) length() / (1024.0 * 1024) else 0.0
    }
}

// A file counts as an image unless it has a known non-image extension or was already recovered.
suspend fun File.isImage(): Boolean {
    return withContext(Dispatchers.IO) {

        // Every endsWith test and the contains test are case-sensitive, so "clip.MP4" passes as an
        // image, while "font.TTF" is rejected only because that exact suffix is listed.
        // "photo.jpg" passes unless its name contains "Recovered". Only the path and name are
        // examined; the file's contents are never read.
        !path.endsWith(".docx", ignoreCase = false )
                && !path.endsWith(".ppt", ignoreCase = false )
                && !path.endsWith(".pptx", ignoreCase = false )
                && !path.endsWith(".doc", ignoreCase = false )
                && !path.endsWith(".txt", ignoreCase = false )
                && !path.endsWith(".exo", ignoreCase = false )
                && !path.endsWith(".mp3", ignoreCase = false )
                && !path.endsWith(".mp4", ignoreCase = false )
                && !path.endsWith(".mkv", ignoreCase = false )
                && !path.endsWith(".pdf", ignoreCase = false )
                && !path.endsWith(".apk", ignoreCase = false )
                && !path.endsWith(".txt", ignoreCase = false )
                && !path.endsWith(".doc", ignoreCase = false )
                && !path.endsWith(".exi", ignoreCase = false )
                && !path.endsWith(".dat", ignoreCase = false )
                && !path.endsWith(".m4a", ignoreCase = false )
                && !path.endsWith(".json", ignoreCase = false )
                && !path.endsWith(".chck", ignoreCase = false )
                && !path.endsWith(".config", ignoreCase = false )
                && !path.endsWith(".ttf", ignoreCase = false )
                && !path.endsWith(".json", ignoreCase = false )
                && !path.endsWith(".browser", ignoreCase = false )
                && !path.endsWith(".map", ignoreCase = false )
                && !path.endsWith(".xml", ignoreCase = false )
                && !path.endsWith(".apk", ignoreCase = false )
                && !path.endsWith(".nomedia", ignoreCase = false )
                && !path.endsWith(".TTF", ignoreCase = false )
                && !path.endsWith(".otf", ignoreCase = false )
                && !path.endsWith(".ini", ignoreCase = false )
                && !path.endsWith(".pern", ignoreCase = false )
                && !path.endsWith(".log", ignoreCase = false )
                && !path.endsWith(".sav", ignoreCase = false )
                && !path.endsWith(".res", ignoreCase = false )
                && !path.endsWith(".pak", ignoreCase = false )
                && !path.endsWith(".js", ignoreCase = false )
                && !path.endsWith(".zip", ignoreCase = false )
                && !path.endsWith(".html", ignoreCase = false )
                && !path.endsWith(".css", ignoreCase = false )
                && !path.endsWith(".py", ignoreCase = false )
                && !path.endsWith(".pak", ignoreCase = false )
                && !path.endsWith(".forf", ignoreCase = false )
                && !path.endsWith(".blog", ignoreCase = false )
                && !path.endsWith(".lck", ignoreCase = false )
                && !path.endsWith(".pem", ignoreCase = false )
                && !path.endsWith(".svg", ignoreCase = false )
                && !path.endsWith(".aspx", ignoreCase = false )
                && !path.endsWith(".so", ignoreCase = false )
                && !path.endsWith(".pem", ignoreCase = false )
                && !path.endsWith(".svg", ignoreCase = false )
                && !path.endsWith(".prop", ignoreCase = false )
                && !path.endsWith(".model", ignoreCase = false )
                && !path.endsWith(".nv21", ignoreCase = false )
                && !path.endsWith(".yuyv", ignoreCase = false )
                && !path.endsWith(".default", ignoreCase = false )
                && !path.endsWith(".cil", ignoreCase = false ) && !name.contains("Recovered", false)
    }
}
