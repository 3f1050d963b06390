/*
 * Maps playback time to byte positions and back for a data region described by a table indexed by
 * whole percent, interpolating linearly between entries. A null table makes the stream unseekable.
 * Every seek then lands just after the header at time 0, and every position reads as time 0.
 */
package app.seek;

import androidx.media3.extractor.SeekPoint;
import extractor.SeekResult;

import media.ArrayChecks;
import media.SeekMath;

public final class SeekTableMap implements SeekMap {

    public final long dataStartPosition;

    /**
     * Bytes at the start of the data region that hold no media; offsets up to this size report
     * time 0, and seeks never go below it.
     */
    public final int headerSize;

    public final long durationUs;

    public final int bitrate;

    public final long dataSize;

    // Entry i is the position at i percent of the duration, scaled to 0..256 of the data size.
    public final long[] tableOfContents;

    public final long dataEndPosition;

    public SeekTableMap(long dataStartPosition, int headerSize, long durationUs, int bitrate, long dataSize, long[] tableOfContents) {
        this.dataStartPosition = dataStartPosition;
        this.headerSize = headerSize;
        this.durationUs = durationUs;
        this.bitrate = bitrate;
        this.dataSize = dataSize;
        this.tableOfContents = tableOfContents;
        // A data size of -1 means unknown, and the end position is then -1 as well.
        this.dataEndPosition = dataSize != -1 ? dataStartPosition + dataSize : -1;
    }

    @Override
    public final long getDataEndPosition() {
        return this.dataEndPosition;
    }

    @Override
    public final int getAverageBitrate() {
        return this.bitrate;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekResult getSeekPoints(long timeUs) {
        boolean seekable = isSeekable();
        int headerSize = this.headerSize;
        long dataStartPosition = this.dataStartPosition;
        if (!seekable) {
            SeekPoint seekPoint = new SeekPoint(0L, dataStartPosition + headerSize);
            return new SeekResult(seekPoint, seekPoint);
        }
        long durationUs = this.durationUs;
        long clampedTimeUs = SeekMath.constrainValue(timeUs, 0L, durationUs);
        // Example: a duration of 10,000,000 us and a time of 2,550,000 us give 25.5 percent, so
        // the index is 25; with table entries 60 and 64 at 25 and 26, the scaled position is 60 +
        // 4 × 0.5 = 62.
        double percent = (clampedTimeUs * 100.0d) / durationUs;
        double scaledPosition = 0.0d;
        if (!(percent <= 0.0d)) {
            if (percent >= 100.0d) {
                scaledPosition = 256.0d;
            } else {
                int index = (int) percent;
                long[] tableOfContents = this.tableOfContents;
                ArrayChecks.checkNotNull(tableOfContents);
                double current = tableOfContents[index];
                // Index 99 has no next entry, so the full scale of 256 closes the last segment.
                scaledPosition = (((index == 99 ? 256.0d : tableOfContents[index + 1]) - current) * (percent - index)) + current;
            }
        }
        double fraction = scaledPosition / 256.0d;
        long dataSize = this.dataSize;
        // Continuing the example with 1,000,000 data bytes: 62 / 256 × 1,000,000 rounds to
        // 242,188, which is clamped between headerSize and the last data byte before
        // dataStartPosition is added.
        long bytePosition = SeekMath.constrainValue(Math.round(fraction * dataSize), headerSize, dataSize - 1);
        SeekPoint seekPoint = new SeekPoint(clampedTimeUs, dataStartPosition + bytePosition);
        return new SeekResult(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return this.tableOfContents != null;
    }

    @Override
    public final long getTimeUs(long position) {
        long offset = position - this.dataStartPosition;
        if (!isSeekable() || offset <= this.headerSize) {
            return 0L;
        }
        long[] tableOfContents = this.tableOfContents;
        ArrayChecks.checkNotNull(tableOfContents);
        // Works as the inverse of getSeekPoints: offset 242,188 of 1,000,000 bytes scales to about
        // 62.0, falls in the segment from entry 25 (60) to entry 26 (64), and interpolates to
        // about 2,550,000 us.
        double scaledPosition = (offset * 256.0d) / this.dataSize;
        int index = SeekMath.binarySearchFloor(tableOfContents, (long) scaledPosition, true);
        long durationUs = this.durationUs;
        long startTimeUs = (index * durationUs) / 100;
        long startScaled = tableOfContents[index];
        int nextIndex = index + 1;
        long endTimeUs = (durationUs * nextIndex) / 100;
        long endScaled = index == 99 ? 256L : tableOfContents[nextIndex];
        double interpolation;
        // Equal neighbouring entries would divide by zero, so such a flat segment maps to its
        // start time.
        if (startScaled == endScaled) {
            interpolation = 0.0d;
        } else {
            interpolation = (scaledPosition - startScaled) / (endScaled - startScaled);
        }
        return Math.round(interpolation * (endTimeUs - startTimeUs)) + startTimeUs;
    }
}
