/*
 * Routes a system back press to the fragment's handleBack(); the callback is created enabled, so
 * it intercepts back as soon as it is registered.
 */
package userchat;

import androidx.activity.OnBackPressedCallback;
import com.dradera.msgrecovery.userchat.ui.UserChatFragment;

public final class BackPressCallback extends OnBackPressedCallback {
    public final UserChatFragment fragment;

    public BackPressCallback(UserChatFragment userChatFragment) {
        super(true);
        this.fragment = userChatFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.handleBack();
    }
}
