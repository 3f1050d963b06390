/*
 * Holds a placement's name as an immutable value fixed at construction.
 */
package adplacement;

/** An ad placement (a screen slot such as "splash_banner"), named as in the settings JSON. */
public final class Placement {
    public final String name;

    public Placement(String name) {
        this.name = name;
    }
}
