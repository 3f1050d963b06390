/*
 * Immutable value for one track-menu choice: an index within a group, the group (identified by its
 * ItemKey) and the displayed label.
 */
package settings;

import media.ItemKey;

/** One choice of a player's track menu: the track's index in its group, the group and its label. */
public final class FolderSettings {
    /**
     * Holds the constructor's trackIndex argument despite its plural name.
     */
    public final int indices;
    public final Group group;
    public final String label;

    public FolderSettings(int trackIndex, Group group, String label) {
        this.indices = trackIndex;
        this.group = group;
        this.label = label;
    }

    /** A track group of the menu. */
    public static final class Group {
        public final ItemKey key;

        public Group(ItemKey key) {
            this.key = key;
        }
    }
}
