package encoding

/** Glide's Options passed to encoders. */
typealias EncodeOptions = com.bumptech.glide.load.Options
