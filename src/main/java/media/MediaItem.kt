package media

/** The upscale media row under the name the worker imports. */
typealias MediaItem = model.MediaItem
