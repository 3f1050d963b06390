/*
 * Presents one slot of a MapBuilder as a live Map.Entry. The key is read from the map's array a
 * and the value from array b at the stored index on every call, so the entry follows later changes
 * to that slot. setValue writes back into the same slot. equals, hashCode and toString use only
 * getKey and getValue, so an entry equals any other Map.Entry with the same key and value.
 */
package app.media.util;

import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class MapBuilderEntry implements Map.Entry, A8.a_2 {
    public final MapBuilder map;
    /**
     * Slot position shared by both arrays; it is stored without any bounds check.
     */
    public final int index;

    public MapBuilderEntry(final MapBuilder map, final int index) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        this.index = index;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            if (Intrinsics.areEqual(entry.getKey(), this.getKey()) && Intrinsics.areEqual(entry.getValue(), this.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return map.a[this.index];
    }

    @Override
    public final Object getValue() {
        Object[] b = map.b;
        // Throws when the map has no b array yet, so reading a value needs that array to exist.
        Intrinsics.checkNotNull(b);
        return b[this.index];
    }

    @Override
    public final int hashCode() {
        final Object key = this.getKey();
        // A null key or value counts as 0; for example key "a" with value null gives 97 ^ 0 = 97.
        final int hashCode = (key != null) ? key.hashCode() : 0;
        final Object value = this.getValue();
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final Object setValue(final Object o) {
        // d() on the map runs before anything is written.
        map.d();
        Object[] b = map.b;
        int length;
        // With no b array yet, one as long as a is created and stored on the map, so the old value
        // returned below is null.
        if (b == null) {
            length = map.a.length;
            if (length < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            b = new Object[length];
            map.b = b;
        }
        final Object[] array = b;
        final int index = this.index;
        final Object o2 = array[index];
        array[index] = o;
        return o2;
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
