/*
 * A stateless helper that copies the caption bytes of a parsed SEI payload into each caption track
 * as one sample.
 */
package extractor

import androidx.media3.common.util.ParsableByteArray

/** Writes the closed-caption data of a GA94 SEI box to the caption tracks. */
object CaptionSeiUtil {
    /**
     * Reads the cc_data header (count in the low five bits, then one reserved byte) and gives the
     * count * 3 bytes that follow, as one key-frame sample at [timeUs], to every non-null track.
     */
    @JvmStatic
    fun consume(timeUs: Long, data: ParsableByteArray, outputs: Array<TrackSink?>?) {
        // The two header bytes are needed; shorter input is left unread.
        if (data.bytesLeft() < 2) return
        val ccCount = data.readUnsignedByte() and 0x1F
        data.skipBytes(1)
        // E.g. a count of 4 wants 12 bytes; with only 10 bytes left, the sample is 10 bytes.
        val sampleLength = minOf(ccCount * 3, data.bytesLeft())
        val start = data.position
        // With null outputs, the header is consumed and nothing is written.
        for (output in outputs ?: return) {
            if (output == null) continue
            // Rewinds for each track so every track receives the same bytes.
            data.position = start
            output.sampleData(data, sampleLength)
            output.sampleMetadata(timeUs, 1, sampleLength, 0)
        }
    }
}
