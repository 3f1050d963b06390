/*
 * Adds nothing to Fragment beyond a public no-argument constructor, which the framework needs in
 * order to recreate fragments.
 */
package base;

import androidx.fragment.app.Fragment;

/** The app's plain open base Fragment that the screens and the Hilt bases extend. */
public class BaseRecoveryFragment extends Fragment {
    public BaseRecoveryFragment() {
        super();
    }
}
