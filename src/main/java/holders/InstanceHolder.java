/*
 * The field is volatile, so a write is visible to other threads that read it.
 */
package holders;

/** A slot for one lazily supplied instance (ServiceProvider kind 5); empty until set. */
public final class InstanceHolder {
    public volatile Object instance;
}
