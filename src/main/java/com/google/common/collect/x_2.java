/*
 * Wraps a Guava Ordering so comparisons can be built by chaining calls. Each step returns a new
 * wrapper and leaves the old one unchanged, and compare and toString forward to the wrapped
 * ordering.
 */
package com.google.common.collect;

import com.google.common.base.Function;

import java.util.Comparator;

/**
 * A Guava Ordering built step by step: c() natural order, d(f) compare by f's result, e() reversed,
 * a(next) break ties with next.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class x_2 extends Ordering<Object> {
    public final Ordering ordering;

    private x_2(Ordering ordering) {
        this.ordering = ordering;
    }

    public static x_2 c() {
        // Natural order throws ClassCastException for values that are not Comparable, and
        // NullPointerException for null.
        return new x_2(Ordering.natural());
    }

    public x_2 d(Function function) {
        return new x_2(this.ordering.onResultOf(function));
    }

    public x_2 e() {
        return new x_2(this.ordering.reverse());
    }

    public x_2 a(Comparator next) {
        return new x_2(this.ordering.compound(next));
    }

    @Override
    public int compare(Object left, Object right) {
        return this.ordering.compare(left, right);
    }

    @Override
    public String toString() {
        return this.ordering.toString();
    }
}
