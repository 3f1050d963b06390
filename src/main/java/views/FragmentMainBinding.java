/*
 * Holds the main screen's root, its fragment container and its bottom navigation bar, built
 * through inflate or bind. Unlike the checked bindings, bind looks views up with findViewById and
 * keeps whatever it gets. A layout missing an id therefore leaves that field null instead of
 * throwing.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of the main (bottom-navigation) screen (res/layout/fragment_main.xml). */
public final class FragmentMainBinding {
    public final ConstraintLayout root;
    public final FragmentContainerView navHostContainer;
    public final BottomNavigationView bottomNav;

    /**
     * Private, so instances come only from bind.
     */
    private FragmentMainBinding(ConstraintLayout root, FragmentContainerView navHostContainer,
            BottomNavigationView bottomNav) {
        this.root = root;
        this.navHostContainer = navHostContainer;
        this.bottomNav = bottomNav;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied and the view stays
        // unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_main, parent, false);
        // attachToParent true requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * view must be a ConstraintLayout or the cast throws ClassCastException; findViewById may also
     * match view itself.
     */
    public static FragmentMainBinding bind(View view) {
        return new FragmentMainBinding((ConstraintLayout) view,
                view.findViewById(R.id.navHostContainer),
                view.findViewById(R.id.bottomNav));
    }
}
