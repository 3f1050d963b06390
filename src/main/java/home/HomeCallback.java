/*
 * A callback that takes and returns nothing, run when a click fires.
 */
package home;

/** A home-screen action run from a click (ClickDispatcher kinds 13 and 14). */
public interface HomeCallback {
    void invoke();
}
