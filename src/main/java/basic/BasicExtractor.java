package basic;

import extractor.Extractor;

/** The extractor of the plain single-track formats. */
public final class BasicExtractor implements Extractor {
}
