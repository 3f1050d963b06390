/*
 * An abstract binding that passes a RecoveryBinding to its base, so subclasses reach those views
 * through it.
 */
package filebinding;

import bindings.RecoveryBinding;

/** The video scan screen's binding as the list's tap handler names it (see FragmentVideoRecoveryBinding). */
public abstract class VideoRecoveryBinding extends app.binding.MultiEvlaLorBinding {

    protected VideoRecoveryBinding(RecoveryBinding views) {
        super(views);
    }
}
