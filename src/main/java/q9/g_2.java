/*
 * Lets code that expects an OutputStream append bytes to an okio Buffer; each write lands in the
 * buffer at once.
 */
package q9;

import java.io.OutputStream;

import okio.Buffer;

/**
 * An OutputStream onto its owner; kind 0: the owner is an okio Buffer and the bytes are appended
 * to it (Buffer.outputStream()).
 */
public final class g_2 extends OutputStream {
    /**
     * Must be an okio Buffer: each write casts it, so any other object throws ClassCastException
     * on the first write.
     */
    public final Object owner;
    public final int kind;

    public g_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void write(int b) {
        ((Buffer) this.owner).writeByte(b);
    }

    @Override
    public void write(byte[] data, int offset, int byteCount) {
        ((Buffer) this.owner).write(data, offset, byteCount);
    }

    @Override
    public String toString() {
        return this.owner + ".outputStream()";
    }
}
