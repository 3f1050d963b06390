/*
 * Receives two kinds of activity results for the upload sheet, chosen by the kind given at
 * construction. Kind 0 takes a permission-request answer as a Boolean and closes the sheet when it
 * is granted. Any other kind takes an ActivityResult, ignores its contents and checks the
 * notification permission directly, closing the progress dialog either way and the sheet only when
 * the permission is held.
 */
package evlalor.upload;

import android.content.Context;

import androidx.activity.result.ActivityResult;

import callbacks.ResultCallback;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.evlalor.ui.upload.UploadImageFragment;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class UploadPermissionCallback implements ResultCallback {
    public final int kind;
    public final UploadImageFragment fragment;

    public UploadPermissionCallback(UploadImageFragment uploadImageFragment, int i2) {
        this.kind = i2;
        this.fragment = uploadImageFragment;
    }

    @Override // callbacks.ResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                // A denied request leaves the sheet open; the message goes out only if the
                // fragment still has a context.
                if (((Boolean) obj).booleanValue()) {
                    this.fragment.dismiss();
                    return;
                }
                Context context = this.fragment.getContext();
                if (context != null) {
                    String string = this.fragment.getString(R.string.notification_permission_required);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    com.bumptech.glide.c_2.Q(context, string);
                    return;
                }
                return;
            default:
                // The result is only null-checked; the decision rests on the live permission state
                // when this runs.
                Intrinsics.checkNotNullParameter((ActivityResult) obj, "<unused var>");
                UploadImageFragment uploadImageFragment = this.fragment;
                // 0 is PackageManager.PERMISSION_GRANTED; requireContext throws if the fragment is
                // no longer attached.
                if (ContextCompat.checkSelfPermission(uploadImageFragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
                    uploadImageFragment.getProgressDialog().dismiss();
                    uploadImageFragment.dismiss();
                    return;
                } else {
                    uploadImageFragment.getProgressDialog().dismiss();
                    Context context2 = uploadImageFragment.getContext();
                    if (context2 != null) {
                        com.bumptech.glide.c_2.Q(context2, "Run in Background won't work without notification permission.");
                        return;
                    }
                    return;
                }
        }
    }
}
