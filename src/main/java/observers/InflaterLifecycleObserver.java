/*
 * Once registered on a lifecycle, onStateChanged reacts only to ON_DESTROY, clearing both inflater
 * fields of the target so neither reference remains after that event; every earlier event passes
 * through untouched.
 */
package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.componentmanager.BaseActivity;

/**
 * Lifecycle observer of a Hilt fragment's context wrapper (kind 5): when the fragment is
 * destroyed it drops the wrapper's inflaters, so the wrapper no longer holds the fragment's
 * views' inflation context.
 */
public final class InflaterLifecycleObserver implements LifecycleEventObserver {
    public final Object target;
    public final int kind;

    public InflaterLifecycleObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The instanceof test makes the observer a no-op for any other target, so the cast below
        // cannot fail.
        if (event == Lifecycle.Event.ON_DESTROY && this.target instanceof BaseActivity) {
            BaseActivity wrapper = (BaseActivity) this.target;
            wrapper.baseInflater = null;
            wrapper.cloneInflater = null;
        }
    }
}
