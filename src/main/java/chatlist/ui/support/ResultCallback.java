/*
 * Handles activity results for the chat list fragment, choosing behavior by the kind given at
 * construction. Kind 0 re-checks a permission through PermissionUtils. When it is granted, the
 * fragment is marked and the notification row of its permission sheet is restyled as granted, and
 * the lets-go button is enabled only if storage permission is also held. Kind 1 takes an
 * ActivityResult and any other kind a permission grant map; both only refresh the storage
 * permission UI and ignore the result itself.
 */
package chatlist.ui.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.brarofen.global.common.PermissionUtils;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.chatlist.ui.ChatListFragment;

import java.util.Map;

import bindings.ProgressBinding;

public final class ResultCallback implements ActivityResultCallback {
    public final int kind;
    public final ChatListFragment fragment;

    public ResultCallback(ChatListFragment chatListFragment, int kind) {
        this.kind = kind;
        this.fragment = chatListFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        final int kind = this.kind;
        ChatListFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                // The result code is not read; the granted state is asked of the fragment instead.
                // Nothing changes when the permission is not granted.
                if (PermissionUtils.isPermissionGranted(fragment)) {
                    fragment.permissionGranted = true;
                    // permissionBinding may be null, so each update reads and checks it
                    // separately, and updates whose views are missing are skipped.
                    ProgressBinding progressBinding = fragment.permissionBinding;
                    if (progressBinding != null) {
                        com.bumptech.glide.c_2.t((TextView) progressBinding.notificationDesc);
                    }
                    FragmentActivity activity = fragment.getActivity();
                    // colorRes holds a color resource id here and is reused for the lets-go text
                    // color below.
                    int colorRes = R.color.dull_text;
                    if (activity != null) {
                        ProgressBinding progressBinding2 = fragment.permissionBinding;
                        if (progressBinding2 != null) {
                            ((ImageFilterView) progressBinding2.notificationIcon).setColorFilter(ContextCompat.getColor(activity, R.color.dull_text));
                        }
                    }
                    ProgressBinding progressBinding3 = fragment.permissionBinding;
                    if (progressBinding3 != null) {
                        ((AppCompatButton) progressBinding3.notificationButton).setText(fragment.getString(R.string.access_granted));
                    }
                    ProgressBinding progressBinding4 = fragment.permissionBinding;
                    // Stays null when there is no context, so the status image is cleared rather
                    // than left as it was.
                    Drawable drawable = null;
                    if (progressBinding4 != null) {
                        ImageView imageView = (ImageView) progressBinding4.notificationStatus;
                        Context context = fragment.getContext();
                        imageView.setImageDrawable(context != null ? ContextCompat.getDrawable(context, R.drawable.ic_check) : null);
                    }
                    ProgressBinding progressBinding5 = fragment.permissionBinding;
                    if (progressBinding5 != null) {
                        ((AppCompatButton) progressBinding5.notificationButton).setBackgroundDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_disabled_bordered_btn));
                    }
                    ProgressBinding progressBinding6 = fragment.permissionBinding;
                    if (progressBinding6 != null) {
                        ((AppCompatButton) progressBinding6.notificationButton).setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.dull_text));
                    }
                    ProgressBinding progressBinding7 = fragment.permissionBinding;
                    if (progressBinding7 != null) {
                        View appCompatButton = (AppCompatButton) progressBinding7.letsGoButton;
                        FragmentActivity activity2 = fragment.getActivity();
                        if (activity2 != null) {
                            int drawableRes;
                            // With storage permission, the lets-go button gets a click action
                            // (ChatListFragmentAction kind 4, logged as wa_lets_go_clk) and the
                            // primary background. Without it, the button gets the bg_disablec_btn
                            // background and no new action.
                            if (ChatListFragment.hasStoragePermission(activity2)) {
                                ProgressBinding progressBinding8 = fragment.permissionBinding;
                                if (progressBinding8 != null) {
                                    com.bumptech.glide.c_2.G((AppCompatButton) progressBinding8.letsGoButton, "wa_lets_go_clk", new ChatListFragmentAction(fragment, 4));
                                }
                                drawableRes = R.drawable.bg_primary_btn;
                            } else {
                                drawableRes = R.drawable.bg_disablec_btn;
                            }
                            drawable = ContextCompat.getDrawable(activity2, drawableRes);
                        }
                        // Without an activity, the background is set to null.
                        appCompatButton.setBackground(drawable);
                    }
                    ProgressBinding progressBinding9 = fragment.permissionBinding;
                    if (progressBinding9 != null) {
                        TextView appCompatButton2 = (AppCompatButton) progressBinding9.letsGoButton;
                        FragmentActivity activity3 = fragment.getActivity();
                        if (activity3 != null) {
                            // The text color is white with storage permission and dull_text
                            // otherwise, converted from a resource id to a color value through the
                            // activity.
                            if (ChatListFragment.hasStoragePermission(activity3)) {
                                colorRes = R.color.white;
                            }
                            colorRes = ContextCompat.getColor(activity3, colorRes);
                        }
                        appCompatButton2.setTextColor(colorRes);
                    }
                }
                return;
            case 1:
                ActivityResult result2 = (ActivityResult) obj;
                // Kind 1 ignores the returned ActivityResult and only refreshes the storage
                // permission views.
                fragment.updateStoragePermissionUi();
                return;
            default:
                // Any other kind receives the permission grant map, which goes unused; the same
                // refresh as kind 1 runs.
                Map grants = (Map) obj;
                fragment.updateStoragePermissionUi();
                return;
        }
    }
}
