/*
 * Holds one shared ValueHolder built from three nulls, plus a mutable static slot.
 */
package app.common;

import values.ValueHolder;

public abstract class DefaultValues {
    public static final ValueHolder EMPTY = new ValueHolder(null, null, null);
    public static ValueHolder cached = null;
}
