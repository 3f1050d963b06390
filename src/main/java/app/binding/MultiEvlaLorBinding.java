/*
 * An abstract class that adds nothing to RecoveryBinding; its protected constructor lets only
 * subclasses and package members build one from existing views.
 */
package app.binding;

import bindings.RecoveryBinding;

/**
 * The video scan screen's binding under the name the select-all handler
 * (chatlist.ui.support.CheckChangeDispatcher, default kind) gives it: the scan-and-recover views
 * of {@link RecoveryBinding}. The screen's binding (databinding.FragmentVideoRecoveryBinding) is one.
 */
public abstract class MultiEvlaLorBinding extends RecoveryBinding {

    protected MultiEvlaLorBinding(RecoveryBinding views) {
        super(views);
    }
}
