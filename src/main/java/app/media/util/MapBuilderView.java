/*
 * Acts as either the entry set or the key set of a MapBuilder, chosen by kind, with every
 * operation switching on that field and delegating to the backing map. Neither view can add. Each
 * remove, removeAll and retainAll path calls d() on the map before changing it. Iteration hands
 * out MapBuilderIterator with kind 0 for entries or kind 1 for keys. The same class is therefore a
 * set of Map.Entry objects or a set of keys, so the kind passed in must match how the caller uses
 * the view.
 */
package app.media.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class MapBuilderView extends m8.e_2 {
    // 0 views the entries, any other value the keys.
    public final int kind;
    public final MapBuilder backing;

    /**
     * Every kind, including values other than 0 and 1, null-checks the map and stores it the same
     * way.
     */
    public MapBuilderView(MapBuilder mapBuilder, int n) {
        this.kind = n;
        super();
        switch (n) {
            case 0:
                Intrinsics.checkNotNullParameter(mapBuilder, "backing");
                this.backing = mapBuilder;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(mapBuilder, "backing");
                this.backing = mapBuilder;
                return;
        }
        Intrinsics.checkNotNullParameter(mapBuilder, "backing");
        this.backing = mapBuilder;
    }

    @Override
    public final boolean add(Object key) {
        switch (kind) {
            case 0:
                // The element is cast to Map.Entry before the null check, so a non-entry fails
                // with ClassCastException before reaching the throw below.
                Intrinsics.checkNotNullParameter((Map.Entry) key, "element");
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                throw new UnsupportedOperationException();
            default:
                Intrinsics.checkNotNullParameter(collection, "elements");
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int b() {
        switch (kind) {
            case 0:
                return this.backing.i;
        }
        return this.backing.i;
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                this.backing.clear();
                return;
        }
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object key) {
        switch (kind) {
            case 0:
                boolean contains;
                // Only Map.Entry arguments reach the map's g; anything else, null included, is
                // reported as absent.
                if ((key instanceof Map.Entry)) {
                    final Map.Entry entry = (Map.Entry) key;
                    Intrinsics.checkNotNullParameter(entry, "element");
                    contains = this.backing.g(entry);
                } else {
                    contains = false;
                }
                return contains;
            default:
                return this.backing.containsKey(key);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                // The entry view hands the whole collection to the map's f, while the key view
                // uses the inherited check.
                return this.backing.f(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0:
                return this.backing.isEmpty();
            default:
                return this.backing.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                MapBuilder map = this.backing;
                map.getClass();
                return new MapBuilderIterator(map, 0);
            }
            default: {
                MapBuilder map = this.backing;
                map.getClass();
                return new MapBuilderIterator(map, 1);
            }
        }
    }

    @Override
    public final boolean remove(final Object value) {
        switch (kind) {
            case 0: {
                boolean b = value instanceof Map.Entry;
                final boolean b2 = false;
                if (b) {
                    final Map.Entry entry = (Map.Entry) value;
                    Intrinsics.checkNotNullParameter(entry, "element");
                    final MapBuilder backing = this.backing;
                    backing.getClass();
                    backing.d();
                    // Removal needs both parts to match: the slot found for the key must hold a
                    // value equal to the entry's value. With a stored value of 1, removing an
                    // entry with value 2 returns false and leaves the slot alone. With value 1 it
                    // calls m and returns true.
                    final int index = backing.i(entry.getKey());
                    b = b2;
                    if (index >= 0) {
                        final Object[] b3 = backing.b;
                        Intrinsics.checkNotNull(b3);
                        b = b2;
                        if (Intrinsics.areEqual(b3[index], entry.getValue())) {
                            backing.m(index);
                            b = true;
                        }
                    }
                    return b;
                }
                // Non-entry arguments return false before d() is ever called.
                return false;
            }
            default: {
                final MapBuilder backing2 = this.backing;
                backing2.d();
                // For keys, a negative index means no removal and false; otherwise that one slot
                // goes through m.
                final int index = backing2.i(value);
                if (index < 0) {
                    return false;
                }
                backing2.m(index);
                return true;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                // d() runs before the inherited bulk removal, and both kinds share this path.
                this.backing.d();
                return super.removeAll(collection);
            default:
                Intrinsics.checkNotNullParameter(collection, "elements");
                this.backing.d();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(collection, "elements");
                this.backing.d();
                return super.retainAll(collection);
            default:
                Intrinsics.checkNotNullParameter(collection, "elements");
                this.backing.d();
                return super.retainAll(collection);
        }
    }
}
