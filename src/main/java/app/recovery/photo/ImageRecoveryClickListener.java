/*
 * Handles clicks on the image recovery screen and its dialogs, with action choosing among nine
 * numbered behaviours plus a default: sorting, resuming a scan, back, two cancel paths, continuing
 * from the dialog, premium purchase, recovering through a rewarded ad, pausing, and building the
 * dialog inflated from DialogRecoveryBinding. Every branch reads or writes state held on the
 * shared fragment, such as its scan, ad and bottom-sheet dialogs, its bindings and the view
 * model's scan job. The default branch creates the dialog whose continue and cancel buttons are
 * wired to actions 4 and 5, so those two run only after it.
 */
package app.recovery.photo;

import kotlinx.coroutines.Job;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.media.session.b_2;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdHelper;
import app.ads2.RewardedAdLoader;
import app.billing.BillingManager;
import databinding.DialogRecoveryBinding;
import app.loading.AdLoadingDialog;
import app.sort.SortSheet;
import app.viewbinding.ImageRecoveryBinding;

import com.bumptech.glide.c_2;
import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.recovery.photo.ImageRecoveryFragment;
import com.dradera.recoverdata.recovery.photo.PhotoRecoveryViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AppCompatDialog;
import z8.f_2;

public final class ImageRecoveryClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers this listener runs.
    public final int action;
    public final ImageRecoveryFragment fragment;

    public ImageRecoveryClickListener(ImageRecoveryFragment imageRecoveryFragment, int i) {
        this.action = i;
        this.fragment = imageRecoveryFragment;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog;
        ImageRecoveryFragment imageRecoveryFragment = this.fragment;
        // Only the default branch uses i, as a 0/1 flag recording that the ad placeholder check
        // passed.
        int i=0;
        switch (this.action) {
            case 0:

                // A fresh SortSheet is built on every click when a context exists. Without a
                // context, any sheet stored by an earlier click is reused, and if there is none,
                // the build and show steps are skipped.
                Context context = imageRecoveryFragment.getContext();
                if (context != null) {
                    ImageRecoveryCallbacks callbacks = new ImageRecoveryCallbacks(imageRecoveryFragment, 1);
                    SortSheet sortSheet = new SortSheet(context, callbacks);
                    imageRecoveryFragment.navigationHelper = sortSheet;
                }
                AnalyticsLogger.logEvent("image_recover_sort_clk");
                SortSheet sortSheet2 = imageRecoveryFragment.navigationHelper;
                if (sortSheet2 != null) {
                    // The sheet is built with the "photo_rec" key and the fragment's current sort
                    // order before showDialog runs.
                    sortSheet2.buildSortDialog("photo_rec", AdHelper.getSortOrder(imageRecoveryFragment));
                }
                SortSheet sortSheet3 = imageRecoveryFragment.navigationHelper;
                if (sortSheet3 != null) {
                    sortSheet3.showDialog();
                }
                return;

            case 1:

                // Resuming clears any selection and locks the scan dialog against the back button
                // and outside touches before the scan is marked as running.
                imageRecoveryFragment.clearSelection();
                BottomSheetDialog bottomSheetDialog2 = imageRecoveryFragment.scanDialog;
                if (bottomSheetDialog2 != null) {
                    bottomSheetDialog2.setCancelable(false);
                }
                BottomSheetDialog bottomSheetDialog3 = imageRecoveryFragment.scanDialog;
                if (bottomSheetDialog3 != null) {
                    bottomSheetDialog3.setCanceledOnTouchOutside(false);
                }
                AnalyticsLogger.logEvent("image_recover_resume");
                // Marks the scan as running in the view model. b_2.f is reset to false here, as it
                // also is in both cancel branches.
                imageRecoveryFragment.getViewModel().scanRunning.g(Boolean.TRUE);
                b_2.f = false;
                Dialog dialog = imageRecoveryFragment.scanDialog;
                // setupScanDialog runs only when the dialog exists but is hidden; a null dialog,
                // or one already on screen, is left as is.
                if (dialog != null && !dialog.isShowing()) {
                    imageRecoveryFragment.setupScanDialog(false);
                }
                // Both binding lookups end in an exception when binding is null, so this branch
                // needs the fragment's view to exist.
                ImageRecoveryBinding imageRecoveryBinding = imageRecoveryFragment.binding;
                if (imageRecoveryBinding != null) {
                    c_2.t(imageRecoveryBinding.resumeButton);
                    ImageRecoveryBinding imageRecoveryBinding2 = imageRecoveryFragment.binding;
                    if (imageRecoveryBinding2 != null) {
                        c_2.X(imageRecoveryBinding2.statusText);
                        return;
                    } else {
                        f_2.h("binding");
                        throw null;
                    }
                } else {
                    f_2.h("binding");
                    throw null;
                }

            case 2:
                // Logs the event, then hands back handling to the fragment's static
                // handleBackPress.
                AnalyticsLogger.logEvent("image_recover_ui_back_clk");
                ImageRecoveryFragment.handleBackPress(imageRecoveryFragment);
                return;

            case 3:

                // Cancelling stops the scan job and dismisses the bottom sheet, then shows an
                // interstitial with ImageRecoveryActions kind 3 as its follow-up. Case 5 is
                // identical except that it dismisses adDialog and uses kind 7.
                AnalyticsLogger.logEvent("image_recover_cancel");
                PhotoRecoveryViewModel viewModel = imageRecoveryFragment.getViewModel();
                b_2.f = false;

                Job scanJob = viewModel.scanJob;
                if (scanJob != null) {
                    // A null job is skipped; otherwise the coroutine job is cancelled without a
                    // specific cause.
                    scanJob.cancel(null);
                }
                AppCompatDialog bottomSheet = imageRecoveryFragment.bottomSheetDialog;
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }
                AdHelper.showInterstitial(imageRecoveryFragment, "inter_impr_photo_rec", new ImageRecoveryActions(imageRecoveryFragment, 3));
                return;

            case 4:

                // Both paths show the scan dialog and dismiss adDialog. Only the pending path
                // locks the dialog against back and outside touches, and only the non-pending path
                // calls onScanFinished.
                if (imageRecoveryFragment.initialScanPending) {
                    BottomSheetDialog bottomSheetDialog4 = imageRecoveryFragment.scanDialog;
                    if (bottomSheetDialog4 != null) {
                        bottomSheetDialog4.setCancelable(false);
                    }
                    BottomSheetDialog bottomSheetDialog5 = imageRecoveryFragment.scanDialog;
                    if (bottomSheetDialog5 != null) {
                        bottomSheetDialog5.setCanceledOnTouchOutside(false);
                    }
                    Dialog dialog2 = imageRecoveryFragment.scanDialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    }
                    AppCompatDialog bottomSheet2 = imageRecoveryFragment.adDialog;
                    if (bottomSheet2 != null) {
                        bottomSheet2.dismiss();
                    }
                } else {
                    Dialog dialog3 = imageRecoveryFragment.scanDialog;
                    if (dialog3 != null) {
                        dialog3.show();
                    }
                    imageRecoveryFragment.onScanFinished();
                    AppCompatDialog bottomSheet3 = imageRecoveryFragment.adDialog;
                    if (bottomSheet3 != null) {
                        bottomSheet3.dismiss();
                    }
                }
                // removeAdViews runs only when b_2.d is false, ads are enabled and the navigation
                // args ask for a banner. In every other case the ad container is passed to c_2.t
                // instead.
                if (!b_2.d && imageRecoveryFragment.adsEnabled && ((ImageRecoveryFragmentArgs) imageRecoveryFragment.navArgsLazy.getValue()).shouldLoadBanner) {
                    imageRecoveryFragment.removeAdViews();
                    return;
                } else {
                    DialogRecoveryBinding dialogRecoveryBinding = imageRecoveryFragment.adBinding;
                    if (dialogRecoveryBinding != null) {
                        c_2.t(dialogRecoveryBinding.adContainer);
                        return;
                    }
                    return;
                }

            case 5:

                AnalyticsLogger.logEvent("image_recover_cancel");
                PhotoRecoveryViewModel viewModel2 = imageRecoveryFragment.getViewModel();
                b_2.f = false;

                Job scanJob2 = viewModel2.scanJob;
                if (scanJob2 != null) {
                    scanJob2.cancel(null);
                }
                // This cancel path dismisses adDialog, whereas case 3 dismisses bottomSheetDialog.
                AppCompatDialog bottomSheet4 = imageRecoveryFragment.adDialog;
                if (bottomSheet4 != null) {
                    bottomSheet4.dismiss();
                }
                AdHelper.showInterstitial(imageRecoveryFragment, "inter_impr_photo_rec", new ImageRecoveryActions(imageRecoveryFragment, 7));
                return;

            case 6:

                Context context2 = view.getContext();
                f_2.d(context2, "getContext(...)");
                // When c_2.x accepts the view's context, the purchase path runs. Otherwise c_2.P
                // is called with the fragment's context, or nothing happens if that context is
                // null.
                if (c_2.x(context2)) {
                    // The static pendingText is set before the BillingManager is created, so it is
                    // already in place when queryOldPurchases runs.
                    BillingManager.pendingText = "image_rec";
                    AnalyticsLogger.logEvent("image_rec_prem_purchase_clk");
                    Context context3 = view.getContext();
                    f_2.d(context3, "getContext(...)");
                    FragmentActivity requireActivity = imageRecoveryFragment.requireActivity();
                    f_2.d(requireActivity, "requireActivity(...)");
                    BillingManager billingManager = new BillingManager(context3, requireActivity);
                    FragmentActivity activity = imageRecoveryFragment.requireActivity();
                    f_2.d(activity, "requireActivity(...)");
                    billingManager.queryOldPurchases(activity);
                    return;
                }
                Context context4 = imageRecoveryFragment.getContext();
                if (context4 != null) {
                    c_2.P(context4);
                    return;
                }
                return;

            case 7:

                ImageRecoveryBinding imageRecoveryBinding3 = imageRecoveryFragment.binding;
                if (imageRecoveryBinding3 == null) {
                    f_2.h("binding");
                    throw null;
                }
                // The recover button's label doubles as state. If it already reads the
                // file_already_recovered string, that string is passed to c_2.Q and no ad is
                // loaded.
                if (f_2.a(imageRecoveryBinding3.recoverButton.getText(), imageRecoveryFragment.getString(R.string.file_already_recovered))) {
                    Context context5 = imageRecoveryFragment.getContext();
                    if (context5 != null) {
                        String string3 = imageRecoveryFragment.getString(R.string.file_already_recovered);
                        f_2.d(string3, "getString(...)");
                        c_2.Q(context5, string3);
                        return;
                    }
                    return;
                }
                FragmentActivity requireActivity2 = imageRecoveryFragment.requireActivity();
                f_2.d(requireActivity2, "requireActivity(...)");
                // The rewarded ad load starts before the loading dialog is shown, with
                // ImageRecoveryActions kind 6 as its callback. A null activity skips the dialog
                // but not the load.
                new RewardedAdLoader(requireActivity2).load(new ImageRecoveryActions(imageRecoveryFragment, 6));
                FragmentActivity activity2 = imageRecoveryFragment.getActivity();
                if (activity2 != null) {
                    imageRecoveryFragment.getString(R.string.loading_ad);
                    AdLoadingDialog.show(activity2);
                    return;
                }
                return;
                
            case 8:
                // pauseRecovery always runs first. After that, the scan dialog is dismissed when
                // b_2.d is true or ads are disabled; otherwise showRecoverPrompt runs instead.
                imageRecoveryFragment.pauseRecovery();
                if (b_2.d) {
                    AppCompatDialog bottomSheetDialog6 = imageRecoveryFragment.scanDialog;
                    if (bottomSheetDialog6 != null) {
                        bottomSheetDialog6.dismiss();
                    }
                } else if (imageRecoveryFragment.adsEnabled) {
                    imageRecoveryFragment.showRecoverPrompt();
                } else {
                    AppCompatDialog bottomSheetDialog7 = imageRecoveryFragment.scanDialog;
                    if (bottomSheetDialog7 != null) {
                        bottomSheetDialog7.dismiss();
                    }
                }
                ImageRecoveryBinding imageRecoveryBinding4 = imageRecoveryFragment.binding;
                if (imageRecoveryBinding4 == null) {
                    f_2.h("binding");
                    throw null;
                }
                Group group = (Group) imageRecoveryBinding4.controlsGroup;
                // The group's height is read at click time and passed along with the group.
                c_2.q(group, group.getHeight());
                return;
            default:
                // Closes the scan dialog, then replaces adDialog and adBinding with a new bottom
                // sheet that cannot be cancelled. Each click creates a fresh pair and overwrites
                // the earlier references; a null context skips everything after the dismiss.
                AppCompatDialog bottomSheetDialog8 = imageRecoveryFragment.scanDialog;
                if (bottomSheetDialog8 != null) {
                    bottomSheetDialog8.dismiss();
                }
                Context context6 = imageRecoveryFragment.getContext();
                if (context6 != null) {
                    BottomSheetDialog bottomSheetDialog9 = new BottomSheetDialog(context6, R.style.BottomSheetStyle);
                    bottomSheetDialog9.setCancelable(false);
                    bottomSheetDialog9.setCanceledOnTouchOutside(false);
                    bottomSheetDialog9.show();
                    imageRecoveryFragment.adDialog = bottomSheetDialog9;

                    DialogRecoveryBinding dialogRecoveryBinding2 = DialogRecoveryBinding.inflate(imageRecoveryFragment.getLayoutInflater());
                    imageRecoveryFragment.adBinding = dialogRecoveryBinding2;

                    ConstraintLayout constraintLayout2 = dialogRecoveryBinding2.root;
                    if (constraintLayout2 != null && (bottomSheetDialog = imageRecoveryFragment.adDialog) != null) {
                        bottomSheetDialog.setContentView(constraintLayout2);
                    }
                    DialogRecoveryBinding dialogRecoveryBinding3 = imageRecoveryFragment.adBinding;
                    if (dialogRecoveryBinding3 != null) {
                        // The new dialog's buttons reuse this class: continue maps to action 4 and
                        // cancel maps to action 5.
                        dialogRecoveryBinding3.continueButton.setOnClickListener(new ImageRecoveryClickListener(imageRecoveryFragment, 4));
                    }
                    DialogRecoveryBinding dialogRecoveryBinding4 = imageRecoveryFragment.adBinding;
                    if (dialogRecoveryBinding4 != null) {
                        dialogRecoveryBinding4.cancelButton.setOnClickListener(new ImageRecoveryClickListener(imageRecoveryFragment, 5));
                    }
                    // A missing file count counts as 0. With at least one file and a placeholder
                    // that c_2.u rejects, the same three conditions as case 4 decide whether
                    // removeAdViews runs. Every other outcome ends with c_2.t on the ad container;
                    // for example, a count of 0 skips the check entirely.
                    Integer num = (Integer) imageRecoveryFragment.getViewModel().getFilesCount().getValue();
                    if ((num != null ? num.intValue() : 0) > 0) {
                        DialogRecoveryBinding dialogRecoveryBinding5 = imageRecoveryFragment.adBinding;
                        if (dialogRecoveryBinding5 != null && !c_2.u(dialogRecoveryBinding5.adPlaceholder)) {
                            i = 1;
                        }
                        if (i != 0 && !b_2.d && imageRecoveryFragment.adsEnabled && ((ImageRecoveryFragmentArgs) imageRecoveryFragment.navArgsLazy.getValue()).shouldLoadBanner) {
                            imageRecoveryFragment.removeAdViews();
                            return;
                        }
                    }
                    DialogRecoveryBinding dialogRecoveryBinding6 = imageRecoveryFragment.adBinding;
                    if (dialogRecoveryBinding6 != null) {
                        c_2.t(dialogRecoveryBinding6.adContainer);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
