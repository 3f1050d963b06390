/*
 * Lets implementers supply the single method b, which the default onChanged calls with every
 * value.
 */
package androidx.lifecycle;

/**
 * androidx.lifecycle.Observer under R8's name: implementers write b(value), which is what
 * LiveData's onChanged calls.
 */
public interface E_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
