/*
 * Hex digit lookups, plus a segment search for okio's SegmentedByteString.
 */
package io.buffers;

import okio.SegmentedByteString;

import kotlin.jvm.internal.Intrinsics;

public abstract class HexUtils {
    public static final char[] HEX_DIGIT_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Accepts 0-9, a-f and A-F and throws IllegalArgumentException for anything else. 'W' and '7'
     * are ten below 'a' and 'A', so 'b' gives 98 - 87 = 11.
     */
    public static final int hexDigitValue(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        throw new IllegalArgumentException("Unexpected hex digit: ".concat(new String(new char[]{c})));
    }

    /**
     * Finds the segment that holds byte pos by locating the first cumulative end offset greater
     * than pos. For example, ends 3, 7 and 10 give segment 0 for pos 2 and segment 1 for pos 3.
     */
    public static final int segmentIndexFor(final SegmentedByteString segmentedByteString, final int pos) {
        Intrinsics.checkNotNullParameter(segmentedByteString, "<this>");
        final int searchValue = pos + 1;
        final int segmentCount = segmentedByteString.getSegments$okio().length;
        final int[] directory = segmentedByteString.getDirectory$okio();
        Intrinsics.checkNotNullParameter(directory, "<this>");
        // Binary search over the segment directory
        int low = 0;
        int high = segmentCount - 1;
        while (low <= high) {
            final int mid = low + high >>> 1;
            final int midValue = directory[mid];
            if (midValue < searchValue) {
                low = mid + 1;
            } else {
                if (midValue <= searchValue) {
                    return mid < 0 ? ~mid : mid;
                }
                high = mid - 1;
            }
        }
        // On a miss, ~(-low - 1) equals low, the insertion point.
        final int notFound = -low - 1;
        return notFound < 0 ? ~notFound : notFound;
    }
}
