/*
 * Groups three untyped, immutable references so they can be passed around as one value.
 */
package values;

/** Three optional values held together; all null means "nothing set". */
public final class ValueHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
