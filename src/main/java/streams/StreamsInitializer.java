/*
 * An OutputStream that drops every byte written to it, while keeping the standard bounds check on
 * array writes.
 */
package streams;

import java.io.OutputStream;

/** An output stream that discards everything written to it (Guava's null output stream). */
final class StreamsInitializer extends OutputStream {
    @Override
    public void write(int b) {
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // Bad ranges still fail: off 2 and len 5 on a 4-byte array throw.
        if (off < 0 || len < 0 || off + len > b.length) {
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
