/*
 * Holds the main settings list's row summaries and the index of the last chosen row, which c()
 * reports.
 */
package F1;

/**
 * The main list of the player's settings popup: e holds each row's summary, x is the controls;
 * c() is the row last tapped (0 audio track, 1 text track, others close the popup).
 */
public class n_2 {
    public final s_2 x;
    public final String[] e;
    /**
     * -1 means no row has been chosen yet, so c() returns -1 until selected is set.
     */
    public int selected = -1;

    public n_2(s_2 controls, String[] summaries) {
        this.x = controls;
        this.e = summaries;
    }

    public int c() {
        return selected;
    }
}
