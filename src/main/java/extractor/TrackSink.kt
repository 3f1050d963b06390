/*
 * An extractor calls format for a track, then pairs sampleData with sampleMetadata for each
 * sample.
 */
package extractor

import androidx.media3.common.util.ParsableByteArray

/** Receives one track's format and samples from an extractor. */
interface TrackSink {
    fun format(format: androidx.media3.common.b_2)
    fun sampleData(data: ParsableByteArray, length: Int)
    fun sampleMetadata(timeUs: Long, flags: Int, size: Int, offset: Int)
}
