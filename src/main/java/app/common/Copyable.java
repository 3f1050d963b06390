/*
 * Declares one copy operation whose result is itself a Copyable.
 */
package app.common;

public interface Copyable {
    Copyable copy();
}
