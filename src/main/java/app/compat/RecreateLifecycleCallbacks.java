/*
 * Tracks one activity instance through its application's lifecycle callbacks and matches it by
 * reference, so events from other activities are ignored. started and destroyed only ever change
 * from false to true here. currentlyRecreatingToken is written from outside, by DualArgRunnable
 * kind 1.
 */
package app.compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being recreated: remembers its token, and notes when it has been started
 * or destroyed, until the recreation is over and the callbacks are removed.
 */
public final class RecreateLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingToken;
    public Activity activity;
    public final int recreatingHashCode;
    public boolean started;
    public boolean destroyed;
    public boolean stopQueued;

    public RecreateLifecycleCallbacks(Activity activity) {
        this.activity = activity;
        // The hash is taken now because activity is cleared on destruction, so it stays readable
        // afterwards.
        this.recreatingHashCode = activity.hashCode();
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (this.activity == a) {
            this.started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (this.activity == a) {
            // Dropping the reference lets the destroyed activity be collected while these
            // callbacks stay registered. Later events can no longer match, because activity is now
            // null.
            this.activity = null;
            this.destroyed = true;
        }
    }
}
