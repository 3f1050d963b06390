/*
 * Exposes the fragment context wrapper as a public nested class under Hilt's naming. Its
 * constructors only forward to the base wrapper.
 */
package componentmanager;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Hilt's ViewComponentManager as the fragment bases name its context wrapper (public here). */
public final class ViewComponentManager {
    private ViewComponentManager() {
    }

    /** Hilt's ViewComponentManager.FragmentContextWrapper. */
    public static final class FragmentContextWrapper extends componentmanager.FragmentContextWrapper {
        /**
         * Both constructors pass straight to the base wrapper; all behaviour lives there.
         */
        public FragmentContextWrapper(Context base, Fragment fragment) {
            super(base, fragment);
        }

        public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
            super(inflater, fragment);
        }
    }
}
