/*
 * Pairs a sample's time, in microseconds, with its bytes, holding the array it was given rather
 * than a copy.
 */
package container;

/** One sample read from a container: its time and data. */
public final class ContainerSample {
    public final long timeUs;
    public final byte[] data;

    public ContainerSample(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
