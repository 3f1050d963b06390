/*
 * An open class holding an int kind set at construction; the no-argument constructor gives kind 0.
 */
package hosts;

/**
 * A shared default object; kind says which default it stands for (15: the playback ranges'
 * default instance). It is also the holder type of the observer of WhatsApp's documents folder
 * (as the logging observer reads it), which extends it.
 */
public class HolderH {
    public final int kind;

    public HolderH() {
        this(0);
    }

    public HolderH(int kind) {
        this.kind = kind;
    }
}
