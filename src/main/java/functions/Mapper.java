/*
 * A single-method interface that maps one untyped object to another.
 */
package functions;

/** A one-argument mapping function. */
public interface Mapper {
    Object apply(Object value);
}
