/*
 * Pairs the two seek points that surround a seek time.
 */
package extractor;

import androidx.media3.extractor.SeekPoint;

/**
 * The seek points for a seek time: first at or before it, second at or after it (the same point
 * when the seek is exact).
 */
public final class SeekResult {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekResult(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        // Prints one point when both are equal, e.g. "[p]", and otherwise "[p1, p2]"; first must
        // be non-null.
        return "[" + this.first + (this.first.equals(this.second) ? "" : ", " + this.second) + "]";
    }
}
