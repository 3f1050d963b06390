/*
 * Extends the plain base fragment with one-time member injection on attach, guarded by a flag and
 * by checks on the fragment's own type and on its host.
 */
package base;

import android.content.Context;

import app.componentmanager.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app's open base Fragment used by the splash, the photo recovery screen and the premium
 * screen's base; the same plain base as {@link BaseRecoveryFragment}.
 *
 * <p>Screens that have no Hilt base of their own get their members injected here on attach:
 * the fragment component is built from the host activity's component (as the Hilt bases do)
 * and, when it is a {@link BaseFragmentInjector}, injects this fragment.
 */
public class BaseFragment extends BaseRecoveryFragment {
    /**
     * Set before the component is built, so injection is attempted at most once per instance even
     * if onAttach runs again.
     */
    private boolean membersInjected = false;

    public BaseFragment() {
        super();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectMembers();
    }

    /** Runs once; a subclass with its own Hilt base (GeneratedComponentManager) injects itself. */
    protected final void injectMembers() {
        if (this.membersInjected || this instanceof GeneratedComponentManager
                || !(getHost() instanceof GeneratedComponentManager)) {
            return;
        }
        this.membersInjected = true;
        // When the component does not implement BaseFragmentInjector nothing is injected, but the
        // flag stays set, so no later attach tries again.
        Object component = new FragmentComponentManager(this).generatedComponent();
        if (component instanceof BaseFragmentInjector) {
            ((BaseFragmentInjector) component).injectBaseFragment(this);
        }
    }
}
