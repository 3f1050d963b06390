/*
 * Untyped in and out, so each caller casts the result to the type it expects.
 */
package app.transport;

/** Turns one payload into another (an event into its encoded bytes, a bundle into a caption, ...). */
public interface PayloadTransformer {
    Object apply(Object payload);
}
