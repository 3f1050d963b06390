/*
 * Each call supplies the extractors tried on a stream, in order.
 */
package extractor;

/** Creates the extractors to try, in order, on a media stream. */
public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
