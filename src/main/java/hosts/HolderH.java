package hosts;

/**
 * The holder type of the observer of WhatsApp's documents folder (as the logging observer reads
 * it); [flags] as its creator passes them.
 */
public class HolderH {
    public final int flags;

    public HolderH() {
        this(0);
    }

    public HolderH(int flags) {
        this.flags = flags;
    }
}
