// Stand-in for Play Core's AppUpdateOptions (R8 name H4.j_2): a() builds the default options
// (immediate update), which the stand-in update manager does not need.
package H4;

public final class j_2 {
    /** Update type: 1 = immediate. */
    public final int a;

    private j_2(int updateType) {
        this.a = updateType;
    }

    /** defaultOptions(IMMEDIATE). */
    public static j_2 a() {
        return new j_2(1);
    }
}
