package com.dradera.recoverdata.utils

import java.io.File

// The scanners' other spellings of the checks in RecoveryFileUtilsKt.kt.

/** Width and height of the image in [file] (see File.getImageDimensions). */
suspend fun getImageDimensions(file: File): Pair<Int, Int>? = file.getImageDimensions()

/** Whether [file] may be an image (see File.isImage). */
suspend fun isImage(file: File): Boolean = file.isImage()

/** Whether this folder already holds a recovered copy named [fileName]. */
suspend fun String.isAlreadyRecovered(fileName: String): Boolean = isAlreadyRecovered(this, fileName)
