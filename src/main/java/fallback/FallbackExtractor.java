package fallback;

import extractor.Extractor;

/** The extractor tried when no format-specific one is asked for. */
public final class FallbackExtractor implements Extractor {
}
