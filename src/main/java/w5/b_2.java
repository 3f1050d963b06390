/*
 * Declares a supplier of T: each get() call hands back a value, and no caching rule is set here.
 */
package w5;

/** Firebase's component Provider under R8's name: get() hands out the (possibly lazily made) value. */
public interface b_2<T> {
    T get();
}
