package mediasource

/** Media3's MediaLoadData. */
typealias LoadData = androidx.media3.exoplayer.source.MediaLoadData
