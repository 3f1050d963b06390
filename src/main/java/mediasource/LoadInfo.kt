package mediasource

/** Media3's LoadEventInfo. */
typealias LoadInfo = androidx.media3.exoplayer.source.LoadEventInfo
