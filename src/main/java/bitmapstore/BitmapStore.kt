package bitmapstore

/** Glide's BitmapPool. */
typealias BitmapStore = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
