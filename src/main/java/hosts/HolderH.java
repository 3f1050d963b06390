package hosts;

/**
 * A shared default object; kind says which default it stands for (15: the playback ranges'
 * default instance).
 */
public final class HolderH {
    public final int kind;

    public HolderH(int kind) {
        this.kind = kind;
    }
}
