/*
 * Hands component lookup for one fragment to a FragmentComponentManager, built once from the
 * fragment given at construction.
 */
package managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.componentmanager.FragmentComponentManager;

/** A Hilt fragment's component holder, under the name the feedback base uses: the app's {@link FragmentComponentManager}. */
public final class FragmentComponentHolder {
    /**
     * Kept for the holder's lifetime, so every generatedComponent call goes through the same
     * manager for this fragment.
     */
    private final FragmentComponentManager manager;

    public FragmentComponentHolder(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
    }

    public Object generatedComponent() {
        return manager.generatedComponent();
    }

    /** The activity a (possibly wrapped) context belongs to. */
    public static Context findActivity(Context context) {
        // Static, so it works without a holder or fragment.
        return FragmentComponentManager.findActivity(context);
    }
}
