/*
 * Pairs a bitmap with the pool it returns to; recycle hands it back, or frees it directly when no
 * pool was given.
 */
package bitmapencode

import android.graphics.Bitmap
import bitmapstore.BitmapStore

/** A bitmap that goes back to its pool once recycled. */
class PooledBitmap(private val pool: BitmapStore?, private val bitmap: Bitmap) {
    fun get(): Bitmap = bitmap

    fun recycle() {
        if (pool != null) pool.put(bitmap) else bitmap.recycle()
    }
}
