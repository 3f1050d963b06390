/*
 * One mutable boolean; volatile, so a write on one thread is seen by later reads on others.
 */
package state;

/** A shared on/off flag handed out by the app's dependency provider (ServiceProvider kind 4). */
public final class FlagState {
    public volatile boolean value;

    public FlagState(boolean value) {
        this.value = value;
    }
}
