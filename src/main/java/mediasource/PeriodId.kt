package mediasource

/** Media3's MediaSource.MediaPeriodId. */
typealias PeriodId = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
