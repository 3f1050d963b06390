/*
 * Bundles the dialogs and dialog button actions of an upload screen fragment into Function0
 * instances, with the index picking the behavior on each invoke. Indices 0 to 2 run side effects
 * on the fragment and return Unit. Index 3 builds a discard confirmation whose actions are a
 * StopWorkAndDismissAction and a new index 0 provider, and index 4 builds a
 * SequentialStringEmitter of three progress messages. Any other index builds the notification
 * permission dialog, whose two actions are new index 1 and index 2 providers, so providers create
 * one another around the same fragment.
 */
package evlalor.upload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brarofen.global.common.SequentialStringEmitter;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.evlalor.ui.upload.StopWorkAndDismissAction;
import com.dradera.evlalor.ui.upload.UploadImageFragment;
import dialog.ConfirmDialog;
import dialog.MessageDialog;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UploadDialogProvider implements Function0 {
    public final int index;
    public final UploadImageFragment fragment;

    public UploadDialogProvider(UploadImageFragment uploadImageFragment, int index) {
        this.index = index;
        this.fragment = uploadImageFragment;
    }

    // The index selects which dialog action or lazily built value this provides.
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                UploadImageFragment uploadImageFragment = this.fragment;
                // Closes the discard dialog before the fragment itself, so both windows go away
                // when this action runs from the dialog built in case 3.
                uploadImageFragment.discardDialog().dismiss();
                uploadImageFragment.dismiss();
                return Unit.INSTANCE;

            case 1:
                UploadImageFragment uploadImageFragment2 = this.fragment;
                // requireContext throws when the fragment is not attached, so the intent is built
                // only while the fragment is visible, added and not detached. Otherwise the action
                // just returns Unit.
                if (uploadImageFragment2.isVisible() && uploadImageFragment2.isAdded() && !uploadImageFragment2.isDetached()) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package scheme with this app's own package name makes the settings
                    // screen open this app's details page.
                    intent.setData(Uri.fromParts("package", uploadImageFragment2.requireContext().getPackageName(), null));
                    // Dismissed before settingsLauncher starts, so the dialog is not left on
                    // screen behind the settings activity.
                    uploadImageFragment2.getProgressDialog().dismiss();
                    uploadImageFragment2.settingsLauncher.launch(intent);
                }
                return Unit.INSTANCE;

            case 2:
                UploadImageFragment uploadImageFragment3 = this.fragment;
                // Uses cancel rather than dismiss, so any cancel listener registered on that
                // dialog also fires.
                uploadImageFragment3.getProgressDialog().cancel();
                return Unit.INSTANCE;

            case 3:
                UploadImageFragment uploadImageFragment4 = this.fragment;
                Context requireContext = uploadImageFragment4.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                String string = uploadImageFragment4.getString(R.string.discard_applying_filter);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = uploadImageFragment4.getString(R.string.are_you_sure_you_want_to_discard_filter);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = uploadImageFragment4.getString(R.string.discard);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = uploadImageFragment4.getString(R.string.run_in_background);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                StopWorkAndDismissAction stopWorkAndDismissAction = new StopWorkAndDismissAction(uploadImageFragment4);
                UploadDialogProvider uploadDialogProvider = new UploadDialogProvider(uploadImageFragment4, 0);
                return new ConfirmDialog(requireContext, string, string2, string3, string4, R.color.red, stopWorkAndDismissAction, uploadDialogProvider, 384);

            case 4:
                UploadImageFragment uploadImageFragment5 = this.fragment;
                // The emitter receives the uploading, AI style and morphing messages in exactly
                // this sequence.
                List messages = CollectionsKt.listOf(
                        uploadImageFragment5.getString(R.string.uploading_photo),
                        uploadImageFragment5.getString(R.string.applying_ai_style),
                        uploadImageFragment5.getString(R.string.morphing_image));
                return new SequentialStringEmitter(messages);

            // Reached by every index other than 0 to 4, negatives included.
            default:
                UploadImageFragment uploadImageFragment6 = this.fragment;
                Context requireContext2 = uploadImageFragment6.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                String string5 = uploadImageFragment6.getString(R.string.permission_required);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                String string6 = uploadImageFragment6.getString(R.string.notification_permission_required);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                String string7 = uploadImageFragment6.getString(R.string.go_to_settings);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                String string8 = uploadImageFragment6.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                UploadDialogProvider uploadDialogProvider2 = new UploadDialogProvider(uploadImageFragment6, 1);
                UploadDialogProvider uploadDialogProvider3 = new UploadDialogProvider(uploadImageFragment6, 2);
                return new MessageDialog(requireContext2, string5, string6, string7, string8, uploadDialogProvider2, uploadDialogProvider3);
        }
    }
}
