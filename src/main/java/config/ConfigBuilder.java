/*
 * Mutable copy of a Config's overrides and disabled types, edited through addKey and setValue and
 * turned back into a Config by passing the builder to Config's constructor.
 */
package config;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import media.ItemEntry;
import media.ItemKey;

/** Builds new track selection parameters from the current ones. */
public final class ConfigBuilder {
    public final Map<ItemKey, ItemEntry> entries;
    public final Set<Integer> disabledTypes;

    public ConfigBuilder(Config config) {
        this.entries = new LinkedHashMap<>(config.entries);
        this.disabledTypes = new HashSet<>(config.disabledTypes);
    }

    /** Clears the overrides of the given track type. */
    public void addKey(int trackType) {
        // Entries are dropped through the iterator, the allowed way to remove while walking the
        // key set; e.g. keys with ids 2, 1, 2 and trackType 2 leave only the key with id 1.
        Iterator<ItemKey> keys = entries.keySet().iterator();
        while (keys.hasNext()) {
            if (keys.next().id == trackType) {
                keys.remove();
            }
        }
    }

    /** Enables the given track type. */
    public void setValue(int trackType) {
        // A type that was not disabled leaves the set as it was.
        disabledTypes.remove(trackType);
    }
}
