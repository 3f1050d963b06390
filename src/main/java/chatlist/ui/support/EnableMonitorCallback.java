/*
 * Serves as a no-argument Kotlin callback that closes a bottom sheet. When enableSwitch is true,
 * it also turns the chat list's recovery switch on and starts MediaObserverService. The switch is
 * set from code, so the kind-0 handler in CheckChangeDispatcher, which acts only on presses,
 * leaves the service start to this class.
 */
package chatlist.ui.support;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.dradera.msgrecovery.chatlist.ui.ChatListFragment;
import com.dradera.msgrecovery.core.MediaObserverService;

import app.compat.FragmentLanguageBinding;
import base.BottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EnableMonitorCallback implements Function0 {
    public final BottomSheet dialog;
    public final boolean enableSwitch;
    public final ChatListFragment fragment;

    public EnableMonitorCallback(BottomSheet dialog, boolean enableSwitch, ChatListFragment chatListFragment) {
        this.dialog = dialog;
        this.enableSwitch = enableSwitch;
        this.fragment = chatListFragment;
    }

    @Override
    public final Object invoke() {
        // The sheet is dismissed on every call, whether or not the switch is enabled.
        this.dialog.dismiss();
        if (this.enableSwitch) {
            ChatListFragment chatListfragment = this.fragment;
            FragmentLanguageBinding chatBinding = chatListfragment.binding;
            // Needs the fragment's view binding; a null binding throws NullPointerException.
            Intrinsics.checkNotNull(chatBinding);
            ((MaterialSwitch) chatBinding.recoverySwitch).setChecked(true);
            FragmentActivity activity = chatListfragment.getActivity();
            // With the fragment detached, the switch still changes but no service starts.
            if (activity != null) {
                ContextCompat.startForegroundService(activity, new Intent(activity, MediaObserverService.class));
            }
        }
        return Unit.INSTANCE;
    }
}
