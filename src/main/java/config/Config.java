/*
 * Immutable snapshot of track selection settings: the no-arg form is empty, and the builder form
 * copies the builder's map and set into read-only collections, so later builder edits never reach
 * it.
 */
package config;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import media.ItemEntry;
import media.ItemKey;

/** A player's track selection parameters: the overrides per track group and the disabled track types. */
public final class Config {
    public final Map<ItemKey, ItemEntry> entries;
    public final Set<Integer> disabledTypes;

    public Config() {
        this.entries = Collections.emptyMap();
        this.disabledTypes = Collections.emptySet();
    }

    public Config(ConfigBuilder builder) {
        // The LinkedHashMap copy keeps the builder's entry order.
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(builder.entries));
        this.disabledTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTypes));
    }
}
