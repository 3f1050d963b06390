package glideresource

/** Glide's Resource (get() gives the held value). */
typealias ResourceHolder<Z> = com.bumptech.glide.load.engine.Resource<Z>
