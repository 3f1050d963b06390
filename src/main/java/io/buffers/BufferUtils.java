/*
 * Reads straight from okio Buffer segments. readUtf8Line consumes one line up to a known newline
 * index. selectFromOptions walks the flat trie of an Options set byte by byte across the buffer's
 * circular segment list and returns the matching option's index; it does not consume any bytes.
 */
package io.buffers;

import okio.Buffer;
import okio.Options;
import okio.Segment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class BufferUtils {
    /**
     * ASCII bytes of the sixteen lowercase hex digits, so index n holds the digit for value n.
     */
    public static final byte[] HEX_DIGIT_BYTES;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGIT_BYTES = bytes;
    }

    /**
     * newline must be the index of the line's final byte; the text before the terminator is
     * returned and the terminator is removed. For example, "ab\r\n" with newline 3 returns "ab"
     * and removes four bytes.
     */
    public static final String readUtf8Line(final Buffer buffer, final long newline) throws java.io.EOFException {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        // A line ending in "\r\n" drops both bytes
        if (newline > 0) {
            final long lastIndex = newline - 1;
            if (buffer.getByte(lastIndex) == 13) {
                final String line = buffer.readString(lastIndex, Charsets.UTF_8);
                buffer.skip(2L);
                return line;
            }
        }
        // Also covers newline 0: reads newline bytes, then skips the one terminator byte.
        final String line = buffer.readString(newline, Charsets.UTF_8);
        buffer.skip(1L);
        return line;
    }

    /**
     * Returns the matched option index, or -1 when nothing matches. It returns -2 when
     * selectTruncated is set and the buffer ends while a longer option could still match.
     */
    public static final int selectFromOptions(final Buffer buffer, final Options options, final boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        final Segment head = buffer.head;
        if (head == null) {
            return !selectTruncated ? -1 : -2;
        }
        int pos = head.pos;
        int limit = head.limit;
        byte[] data = head.data;
        Segment segment = head;
        // Last option that ended on the path walked so far; it is returned when a later byte fails
        // to match.
        int prefixIndex = -1;
        int triePos = 0;
        navigate:
        while (true) {
            int prefixSlot = triePos + 1;
            int[] trie = options.getTrie$okio();
            // Each node starts with two ints. The first is negative for a scan of that many bytes
            // and positive for a select among that many choices; the second is the option ending
            // at this node, or -1.
            int scanOrSelect = trie[triePos];
            triePos += 2;
            int possiblePrefixIndex = trie[prefixSlot];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // Null means the circular segment list came back to head, so every byte has been read.
            if (segment == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan: the following bytes must all match in order
                int scanEnd = scanOrSelect * -1 + triePos;
                while (true) {
                    nextPos = pos + 1;
                    int byteValue = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (byteValue != trie[triePos]) {
                        return prefixIndex;
                    }
                    // For scanOrSelect -3 at triePos 2, the bytes sit at 2, 3 and 4, scanEnd is 5,
                    // and trie[5] holds the next step.
                    boolean scanComplete = nextTriePos == scanEnd;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        limit = segment.limit;
                        data = segment.data;
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // Select: find the one choice that matches the next byte
                nextPos = pos + 1;
                int byteValue = data[pos] & 0xff;
                int selectEnd = triePos + scanOrSelect;
                while (true) {
                    if (triePos == selectEnd) {
                        return prefixIndex;
                    }
                    if (byteValue == trie[triePos]) {
                        // A select over n choices lists n bytes followed by n steps, so each step
                        // sits n slots after its byte.
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            limit = segment.limit;
                            data = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            // A non-negative step is a final option index; a negative step is the negated trie
            // offset of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
