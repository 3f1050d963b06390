/*
 * Holds only a back-reference to the s_2 controls that own this list.
 */
package F1;

/** A track list (audio or text) of the player's settings popup; g is the controls it belongs to. */
public class h_2 {
    public final s_2 g;

    public h_2(s_2 controls) {
        this.g = controls;
    }
}
