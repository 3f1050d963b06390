/*
 * Wraps a fragment's context so that layout inflation is bound to this wrapper. Requests for the
 * "layout_inflater" service get a clone of a base inflater, made once in this wrapper's context
 * and then reused, while every other service name goes to the base context. The base inflater is
 * either passed in or fetched lazily from the base context. Each constructor registers an
 * InflaterLifecycleObserver on the fragment's lifecycle.
 */
package app.componentmanager;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import observers.InflaterLifecycleObserver;

public final class BaseActivity extends ContextWrapper {
    public LayoutInflater baseInflater;
    public LayoutInflater cloneInflater;

    public BaseActivity(Context context, Fragment fragment) {
        super(Objects.requireNonNull(context));
        InflaterLifecycleObserver inflaterLifecycleObserver = new InflaterLifecycleObserver(this, 5);
        // With no inflater supplied, getSystemService fetches one from the base context on the
        // first inflater request.
        this.baseInflater = null;
        Objects.requireNonNull(fragment).getLifecycle().addObserver(inflaterLifecycleObserver);
    }

    @Override
    public final Object getSystemService(String str) {
        if (!"layout_inflater".equals(str)) {
            return getBaseContext().getSystemService(str);
        }
        if (this.cloneInflater == null) {
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            // cloneInContext(this) gives inflated views this wrapper as their context, and the
            // cached clone is returned on later calls.
            this.cloneInflater = this.baseInflater.cloneInContext(this);
        }
        return this.cloneInflater;
    }

    public BaseActivity(LayoutInflater layoutInflater, Fragment fragment) {
        // The wrapper's base is the inflater's own context, so a null inflater or a null context
        // fails here with a NullPointerException.
        super(Objects.requireNonNull(Objects.requireNonNull(layoutInflater).getContext()));
        InflaterLifecycleObserver inflaterLifecycleObserver = new InflaterLifecycleObserver(this, 5);
        this.baseInflater = layoutInflater;
        Objects.requireNonNull(fragment).getLifecycle().addObserver(inflaterLifecycleObserver);
    }
}
