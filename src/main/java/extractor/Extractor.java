package extractor;

/** Reads one container format's samples; the factories below hand out one per format. */
public interface Extractor {
}
