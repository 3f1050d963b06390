/*
 * Reads an InputStream fully into one byte array. readAll fills a queue of growing chunks, and
 * collect joins the first totalLen bytes into the result.
 */
package streams;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class StreamBuffers {
    static {
        new StreamsInitializer();
    }

    // Joins the queued chunks into a single array of totalLen bytes.
    public static byte[] collect(ArrayDeque<byte[]> bufArrays, int totalLen) {
        if (bufArrays.isEmpty()) {
            return new byte[0];
        }
        byte[] bArr = bufArrays.remove();
        // A first chunk that is exactly full is returned without copying.
        if (bArr.length == totalLen) {
            return bArr;
        }
        int remaining2 = totalLen - bArr.length;
        // For example, 100 bytes read into a 128-byte chunk are copied into a 100-byte array; the
        // remainder is -28, so the loop is skipped.
        byte[] result = Arrays.copyOf(bArr, totalLen);
        while (remaining2 > 0) {
            byte[] buf = bufArrays.remove();
            int bytesToCopy = Math.min(remaining2, buf.length);
            System.arraycopy(buf, 0, result, totalLen - remaining2, bytesToCopy);
            remaining2 -= bytesToCopy;
        }
        return result;
    }

    // Reads the whole stream into chunks that grow in size, then joins them.
    public static byte[] readAll(InputStream input) throws IOException {
        ArrayDeque<byte[]> bufArrays = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so chunks start at 128 bytes and grow fourfold below 4096, then
        // twofold: 128, 512, 2048, 8192, 16384.
        int bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        // 2147483639 is Integer.MAX_VALUE minus 8. At that limit one extra read decides between
        // returning and throwing OutOfMemoryError.
        while (total < 2147483639) {
            byte[] buf = new byte[Math.min(bufSize, 2147483639 - total)];
            bufArrays.add(buf);
            int offset = 0;
            while (offset < buf.length) {
                int read = input.read(buf, offset, buf.length - offset);
                if (read == -1) {
                    return collect(bufArrays, total);
                }
                offset += read;
                total += read;
            }
            bufSize = com.google.common.primitives.Ints.saturatedCast((long) bufSize * (bufSize < 4096 ? 4 : 2));
        }
        if (input.read() == -1) {
            return collect(bufArrays, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
