/*
 * Two activity-result callbacks for the result fragment, chosen by callbackId. Id 0 takes the
 * Boolean grant from a permission request and saves on success. Any other id takes the result of
 * returning from the settings screen, rechecks the permission and always closes the permission
 * dialog.
 */
package app.upscale.result;

import android.content.Context;

import androidx.activity.result.ActivityResult;

import com.dradera.evlalor.ui.uploadresult.EvlaLorResultFragment;

import dialogs.PermissionDialog;

public final class ResultFragmentPermissionCallback implements androidx.activity.result.ActivityResultCallback<Object> {
    public final int callbackId;
    public final EvlaLorResultFragment fragment;

    public ResultFragmentPermissionCallback(EvlaLorResultFragment evlaLorResultFragment, int i) {
        this.callbackId = i;
        this.fragment = evlaLorResultFragment;
    }

    @Override // g.a_2
    public final void onActivityResult(Object obj) {
        switch (this.callbackId) {
            case 0:
                // The result must be a Boolean for this branch. A grant leads straight to
                // saveImage, and a denial shows a toast.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                EvlaLorResultFragment fragment = this.fragment;
                if (booleanValue) {
                    fragment.saveImage();
                    return;
                }
                // getContext can return null once the fragment is detached; the toast is then
                // skipped.
                Context context = fragment.getContext();
                if (context != null) {
                    com.bumptech.glide.c_2.Q(context, "Permission Denied");
                    return;
                }
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                // The returned result is not read; only the permission state after returning from
                // settings matters.
                z8.f_2.e(activityResult, "<unused var>");
                EvlaLorResultFragment settingsFragment = this.fragment;
                // 0 is PackageManager.PERMISSION_GRANTED. The dialog is dismissed either way, and
                // only a denial adds a toast.
                if (androidx.core.content.ContextCompat.checkSelfPermission(settingsFragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
                    settingsFragment.permissionDialog().dismiss();
                    return;
                }
                settingsFragment.permissionDialog().dismiss();
                Context toastContext = settingsFragment.getContext();
                if (toastContext != null) {
                    com.bumptech.glide.c_2.Q(toastContext, "download won't work without storage permission.");
                    return;
                }
                return;
        }
    }
}
