/*
 * Exposes the values of a MapBuilder as a Collection whose reads, removals and clear act directly
 * on that map, while adding throws UnsupportedOperationException. Iteration uses
 * MapBuilderIterator with kind 2, which yields values. size reports the map's i field, the same
 * count MapBuilderView.b returns.
 */
package app.media.util;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class MapBuilderValues extends AbstractCollection implements Collection, A8.b_2 {
    public final MapBuilder backing;

    public MapBuilderValues(final MapBuilder backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public final boolean add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        return this.backing.containsValue(o);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        final MapBuilder backing = this.backing;
        backing.getClass();
        return new MapBuilderIterator(backing, 2);
    }

    @Override
    public final boolean remove(final Object o) {
        final MapBuilder backing = this.backing;
        backing.d();
        // Only the single index given by j is removed, so a value stored under two keys needs two
        // calls. A negative index leaves the map unchanged.
        final int j = backing.j(o);
        if (j < 0) {
            return false;
        }
        backing.m(j);
        return true;
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // d() runs first; AbstractCollection then walks this collection's iterator and drops
        // matching values through it.
        this.backing.d();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Same order as removeAll: d() first, then each value absent from the argument is dropped
        // through the iterator.
        this.backing.d();
        return super.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.backing.i;
    }
}
