/*
 * Packs several no-argument callbacks for the result fragment into one class, with actionId
 * choosing the branch. Cases 4 and 6 build the exit ConfirmDialog and the PermissionDialog, and
 * give each button another instance of this class: ids 0 and 1 for discard and cancel, ids 2 and 3
 * for settings and dismiss. Case 5 reads the fromDeepLink argument, and every other id posts a
 * DispatchRunnable onto the compare slider. The side-effect branches return o_2.a.
 */
package app.upscale.result;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import com.brarofen.global.common.ImageCompareSlider;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.evlalor.ui.uploadresult.EvlaLorResultFragment;

import databinding.ImageUpScaleResultBinding;

import dialog.ConfirmDialog;
import dialogs.PermissionDialog;

import app.navigation.DispatchRunnable;

import kotlin.Pair;

import l8.o_2;

public final class ResultFragmentAction implements y8.a_2 {
    /**
     * Ids 0 to 6 have their own branches; any other value falls through to the slider branch.
     */
    public final int actionId;
    public final EvlaLorResultFragment fragment;

    public ResultFragmentAction(EvlaLorResultFragment evlaLorResultFragment, int i) {
        this.actionId = i;
        this.fragment = evlaLorResultFragment;
    }

    @Override // y8.a_2
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Discard confirmed: close the dialog and leave the result screen
                ((ConfirmDialog) this.fragment.getExitDialog()).dismiss();
                if (((Boolean) this.fragment.isReturningFromAd()).booleanValue()) {
                    android.support.v4.media.session.b_2.k = true;
                }
                // Only a screen opened from image recovery passes back a bundle with resume=true
                // under the key shouldResume before navigating.
                if (((EvlaLorResultFragmentArgs) this.fragment.getNavArgs()).isFromImageRecovery) {
                    Pair[] pairs = new Pair[1];
                    pairs[0] = new Pair<>("resume", Boolean.TRUE);
                    com.bumptech.glide.c_2.H(androidx.core.os.BundleKt.bundleOf(pairs), this.fragment, "shouldResume");
                }
                androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(this.fragment);
                // If no controller is found, the dialog is still dismissed but no navigation
                // happens.
                if (navController != null) {
                    android.support.v4.media.session.b_2.G(navController, R.id.evlaLorResultFragment);
                }
                return o_2.a;
            case 1:
                ((ConfirmDialog) this.fragment.getExitDialog()).dismiss();
                return o_2.a;
            case 2:
                EvlaLorResultFragment fragment = this.fragment;
                // Settings are opened only while the fragment is visible, added and attached,
                // which also keeps requireContext from throwing.
                if (fragment.isVisible() && fragment.isAdded() && !fragment.isDetached()) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // A package: URI built from this app's own package name opens its details page
                    // in system settings.
                    intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                    ((PermissionDialog) fragment.getRationaleDialog()).dismiss();
                    fragment.settingsLauncher.launch(intent);
                }
                return o_2.a;
            case 3:
                ((PermissionDialog) this.fragment.getRationaleDialog()).cancel();
                return o_2.a;
            case 4:
                EvlaLorResultFragment exitFragment = this.fragment;
                Context context = exitFragment.requireContext();
                z8.f_2.d(context, "requireContext(...)");
                String title = exitFragment.getString(R.string.discard_changes);
                z8.f_2.d(title, "getString(...)");
                String message = exitFragment.getString(R.string.if_you_discard_the_ai_effect_file_will_not_be_saved);
                z8.f_2.d(message, "getString(...)");
                String discardText = exitFragment.getString(R.string.discard);
                z8.f_2.d(discardText, "getString(...)");
                String cancelText = exitFragment.getString(R.string.cancel);
                z8.f_2.d(cancelText, "getString(...)");
                // Discard is shown in red. Its button runs action 0, which leaves the screen, and
                // the cancel button runs action 1, which only dismisses.
                return new ConfirmDialog(context, title, message, discardText, cancelText, R.color.red, new ResultFragmentAction(exitFragment, 0), new ResultFragmentAction(exitFragment, 1), 384);
            case 5:
                // No arguments and a missing key both give false, since getBoolean returns false
                // for an absent key.
                BaseBundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return Boolean.valueOf(arguments.getBoolean("fromDeepLink"));
                }
                return Boolean.FALSE;
            case 6:
                EvlaLorResultFragment permissionFragment = this.fragment;
                Context permissionContext = permissionFragment.requireContext();
                z8.f_2.d(permissionContext, "requireContext(...)");
                String permissionTitle = permissionFragment.getString(R.string.permission_required);
                z8.f_2.d(permissionTitle, "getString(...)");
                String permissionMessage = permissionFragment.getString(R.string.storage_permission_required);
                z8.f_2.d(permissionMessage, "getString(...)");
                String settingsText = permissionFragment.getString(R.string.go_to_settings);
                z8.f_2.d(settingsText, "getString(...)");
                String dismissText = permissionFragment.getString(R.string.cancel);
                z8.f_2.d(dismissText, "getString(...)");
                // Go to settings runs action 2 and cancel runs action 3.
                return new PermissionDialog(permissionContext, permissionTitle, permissionMessage, settingsText, dismissText, new ResultFragmentAction(permissionFragment, 2), new ResultFragmentAction(permissionFragment, 3));
            default:
                EvlaLorResultFragment sliderFragment = this.fragment;
                ImageUpScaleResultBinding binding = sliderFragment.binding;
                // The binding is null when no view exists, in which case nothing is posted;
                // otherwise the runnable runs later on the slider's UI thread queue.
                if (binding != null) {
                    ((ImageCompareSlider) binding.imageCompareSlider).post(new DispatchRunnable(sliderFragment, 15));
                }
                return o_2.a;
        }
    }
}
