/*
 * Walks the slots of a MapBuilder by index and returns one of three things, chosen by kind: a live
 * MapBuilderEntry, the key from array a, or the value from array b. Position state sits in fields
 * inherited from F_2: d holds the map, c takes the map's h, a is read as the index and then
 * advanced by one, and b records the index just returned. Each next calls c() before reading and
 * f() after advancing.
 */
package app.media.util;

import W.F_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class MapBuilderIterator extends F_2 implements Iterator, A8.a_2 {
    // 0 iterates entries, 1 keys, any other value the values.
    public final int kind;

    public MapBuilderIterator(MapBuilder mapBuilder, final int n) {
        this.kind = n;
        Intrinsics.checkNotNullParameter(mapBuilder, "map");
        super(0);
        this.d = mapBuilder;
        // -1 means next has not returned anything yet.
        this.b = -1;
        this.c = mapBuilder.h;
        this.f();
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                this.c();
                int index = this.a;
                MapBuilder map = (MapBuilder) this.d;
                // The map's f marks the end, so reading at or past it throws
                // NoSuchElementException.
                if (index >= map.f) {
                    throw new NoSuchElementException();
                }
                this.a = index + 1;
                this.b = index;
                // The entry reads the map on each access, so later writes to this slot show
                // through it, and its setValue writes back.
                final MapBuilderEntry entry = new MapBuilderEntry(map, index);
                this.f();
                return entry;
            }
            case 1: {
                this.c();
                int index = this.a;
                MapBuilder map = (MapBuilder) this.d;
                if (index >= map.f) {
                    throw new NoSuchElementException();
                }
                this.a = index + 1;
                this.b = index;
                Object key = map.a[index];
                this.f();
                return key;
            }
            default: {
                this.c();
                int index = this.a;
                MapBuilder map = (MapBuilder) this.d;
                if (index >= map.f) {
                    throw new NoSuchElementException();
                }
                this.a = index + 1;
                this.b = index;
                Object[] values = map.b;
                // The values branch needs the b array and throws here without it.
                Intrinsics.checkNotNull(values);
                Object value = values[this.b];
                this.f();
                return value;
            }
        }
    }
}
