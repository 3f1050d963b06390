/*
 * A mutable, unsynchronized slot for the host, null until assigned.
 */
package holders;

/** The screen that hosts an adapter ({@link #host}), for click handlers that only know the adapter. */
public final class HostRef {
    public Object host;
}
