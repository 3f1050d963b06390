/*
 * Pairs a track group with the track indices chosen in it; both fields are fixed at construction.
 */
package media;

import java.util.List;

/** An override of a track group: the track indices chosen in it. */
public final class ItemEntry {
    public final ItemKey key;
    public final List<Integer> indices;

    public ItemEntry(ItemKey key, List<Integer> indices) {
        this.key = key;
        this.indices = indices;
    }
}
