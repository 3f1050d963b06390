package mediasource

/** Media3's MediaSourceEventListener (the load events of one media source). */
typealias SourceEventListener = androidx.media3.exoplayer.source.MediaSourceEventListener
