/*
 * The contract an extractor implements so callers can turn a seek time into a byte position and
 * back.
 */
package app.seek;

import extractor.SeekResult;

/**
 * Maps between playback time and byte position in a stream.
 */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    SeekResult getSeekPoints(long timeUs);

    long getTimeUs(long position);

    long getDataEndPosition();

    int getAverageBitrate();
}
