/*
 * Ties each save quality level to the JPEG compression value that saveJpeg passes to
 * Bitmap.compress.
 */
package com.brarofen.global.common

/** JPEG quality of a saved image. */
enum class ImageQuality(val jpegQuality: Int) {
    HIGH(100),
    MEDIUM(85),
    LOW(60),
}
