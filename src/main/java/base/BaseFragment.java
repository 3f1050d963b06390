package base;

/**
 * The app's open base Fragment used by the splash, the photo recovery screen and the premium
 * screen's base; the same plain base as {@link BaseRecoveryFragment}.
 */
public class BaseFragment extends BaseRecoveryFragment {
    public BaseFragment() {
        super();
    }
}
