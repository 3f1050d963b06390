/*
 * Wraps a context for one fragment. Layout-inflater requests get an inflater cloned onto this
 * wrapper, built once and then cached. All other service requests go straight to the base context.
 */
package componentmanager;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The context a Hilt fragment hands out (Hilt's ViewComponentManager.FragmentContextWrapper, whose
 * constructors are not public): the fragment's context, with layout inflaters bound to this
 * wrapper so views inflated for the fragment can reach it.
 */
public class FragmentContextWrapper extends ContextWrapper {
    private final Fragment fragment;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        // Keeping the given inflater means its clone carries that inflater's factories, rather
        // than starting from a fresh inflater fetched from the base context.
        this.baseInflater = baseInflater;
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // The clone is built on the first request only; later requests return the same inflater.
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            // Cloning onto this wrapper gives views inflated through it this wrapper as their
            // context, so getFragment can be reached from those views.
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
