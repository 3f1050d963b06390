/*
 * Gives an extractor the track output for a given id and type.
 */
package extractor

/** Where an extractor puts its tracks. */
interface ExtractorSink {
    fun track(id: Int, type: Int): TrackSink
}
