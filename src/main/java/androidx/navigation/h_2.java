/*
 * Snapshots a destination's id into the final field h when built, and keeps the destination so its
 * label can be read.
 */
package androidx.navigation;

/**
 * A NavDestination as the app's code reads it: its id in the field {@link #h}, the destination
 * itself in {@link #a}.
 */
public final class h_2 {

    /** The destination. */
    public final NavDestination a;

    /** The destination's id. */
    public final int h;

    public h_2(NavDestination destination) {
        this.a = destination;
        // Read once here, so h keeps this value even if the destination's id changes later.
        this.h = destination.getId();
    }

    public int getId() {
        return h;
    }

    public CharSequence getLabel() {
        return a.getLabel();
    }
}
