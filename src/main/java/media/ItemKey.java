/*
 * Immutable holder of a track group's type number.
 */
package media;

/** A track group of a player, identified by its track type. */
public final class ItemKey {
    public final int id;

    public ItemKey(int id) {
        this.id = id;
    }
}
