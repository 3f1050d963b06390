/*
 * Keeps the chat message list clear of the system bars by recomputing its padding whenever window
 * insets are dispatched to the view this listener is set on. Left, top and right padding are the
 * dp_16 dimension, and the bottom padding adds the system bottom inset to dp_48 and dp_16.
 */
package userchat;

import android.content.res.Resources;
import android.view.View;
import android.view.WindowInsets;

import androidx.recyclerview.widget.RecyclerView;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.userchat.ui.UserChatFragment;
import databinding.FragmentUserChatBinding;
import intrinsics.Intrinsics;

public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public final UserChatFragment fragment;

    public InsetsPaddingListener(UserChatFragment userChatFragment) {
        this.fragment = userChatFragment;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        windowInsets.getSystemWindowInsetTop();
        int systemWindowInsetBottom = windowInsets.getSystemWindowInsetBottom();
        UserChatFragment userChatFragment = fragment;
        FragmentUserChatBinding binding = userChatFragment.binding;
        if (binding != null) {
            int dimensionPixelSize = userChatFragment.getResources().getDimensionPixelSize(R.dimen.dp_16);
            int dimensionPixelSize2 = userChatFragment.getResources().getDimensionPixelSize(R.dimen.dp_16);
            int dimensionPixelSize3 = userChatFragment.getResources().getDimensionPixelSize(R.dimen.dp_16);
            Resources resources = userChatFragment.getResources();
            int i = systemWindowInsetBottom;
            ((RecyclerView) binding.messagesList).setPadding(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize3, i + resources.getDimensionPixelSize(R.dimen.dp_48) + userChatFragment.getResources().getDimensionPixelSize(R.dimen.dp_16));
            // The insets are passed back unchanged rather than consumed.
            return windowInsets;
        }
        // Reached only when binding is null, that is, when insets arrive before the binding has
        // been set.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
