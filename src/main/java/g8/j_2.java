/*
 * A subclass of FragmentContextWrapper whose two constructors pass either a base context or an
 * inflater, with the fragment, straight to the matching super constructor.
 */
package g8;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import componentmanager.FragmentContextWrapper;

/** Hilt's fragment context wrapper under R8's name (ViewComponentManager.FragmentContextWrapper). */
public final class j_2 extends FragmentContextWrapper {
    public j_2(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public j_2(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
