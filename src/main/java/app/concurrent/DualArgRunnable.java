/*
 * Carries a kind and two untyped arguments to run later, so both recreation steps can be posted as
 * one Runnable type. What first and second must be depends on kind, and a wrong type throws
 * ClassCastException when the runnable runs.
 */
package app.concurrent;

import android.app.Application;

import app.compat.RecreateLifecycleCallbacks;

/**
 * Two-argument posts of the activity recreation: kind 1 hands the recreating token to the
 * callbacks, kind 2 unregisters the callbacks from the application.
 */
public final class DualArgRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DualArgRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((RecreateLifecycleCallbacks) first).currentlyRecreatingToken = second;
                return;
            case 2:
            // Kind 2 and any unknown kind both unregister the callbacks, so no kind falls through
            // without acting.
            default:
                ((Application) first).unregisterActivityLifecycleCallbacks((RecreateLifecycleCallbacks) second);
        }
    }
}
