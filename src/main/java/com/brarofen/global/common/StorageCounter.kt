/*
 * Returns one count for the whole device: the MediaStore trash query is tried first, and the
 * folder count is used only when that query is unavailable, throws, or returns no cursor.
 */
package com.brarofen.global.common

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/** Counts the photos the system keeps as recently deleted. */
object StorageCounter {

    /** Trash folders of common gallery apps, under the shared storage root. */
    private val TRASH_FOLDERS = listOf("DCIM/.trashed", "DCIM/.Trash", ".trashed", "Pictures/.trashed")

    /**
     * The number of recently deleted photos: from API 30 the images MediaStore holds as trashed,
     * before that the files in the gallery apps' trash folders.
     */
    @JvmStatic
    fun getRecentDeletedCount(context: Context): Int {
        // QUERY_ARG_MATCH_TRASHED exists from API 30, so older devices go straight to the folder
        // count.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val args = Bundle().apply {
                    // MATCH_ONLY returns only trashed rows, so the cursor's row count is the
                    // result; only _ID is projected.
                    putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_ONLY)
                }
                // A null cursor skips the return and falls through to the folder count.
                context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media._ID), args, null
                )?.use { cursor -> return cursor.count }
            } catch (e: Exception) {
                // Falls back to the trash folders below.
            }
        }
        @Suppress("DEPRECATION")
        val root = Environment.getExternalStorageDirectory()
        // A missing or unreadable folder gives null from listFiles and counts as 0, and subfolders
        // are not counted. Example: 3 files in DCIM/.trashed and 2 in .trashed give 5.
        return TRASH_FOLDERS.sumOf { path -> File(root, path).listFiles()?.count { it.isFile } ?: 0 }
    }
}
