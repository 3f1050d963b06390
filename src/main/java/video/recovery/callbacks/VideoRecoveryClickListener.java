/*
 * Handles clicks on the video recovery screen and its dialogs; the mode given at construction
 * picks a single action. Actions read and write fields on VideoRecoveryFragment (sortSheet,
 * recoveryDialog, imageResumeDialog, imageDialogBinding, isFirstLoad, showScanSummary), so later
 * clicks and callbacks see the state earlier ones left. Mode 4 builds a dialog whose buttons get
 * new instances of this class in modes 5 and 6. Several actions pass control to other callbacks:
 * VideoSortCallback for the sort sheet, VideoRecoveryUpdateCallback after an interstitial, and
 * VideoRecoveryResultCallback after a rewarded ad load.
 */
package video.recovery.callbacks;

import kotlinx.coroutines.Job;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.sort.SortSheet;

import loading.AdLoadingHelper;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.recovery.video.VideoRecoveryViewModel;
import com.dradera.recoverdata.recovery.video.VideoRecoveryFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import helpers.AdHelper;
import databinding.DialogRecoveryBinding;
import databinding.FragmentVideoRecoveryBinding;
import app.ads2.RewardedAdLoader;
import app.billing.BillingManager;
import z8.Intrinsics;

public final class VideoRecoveryClickListener implements View.OnClickListener {

    /**
     * Action selector: 0 sort, 1 resume, 2 back, 3 complete recovery, 4 open the resume dialog, 5
     * minimise it, 6 cancel from it, 7 premium, 8 rewarded ad; any other value cancels from the
     * progress dialog.
     */
    public final int mode;
    public final VideoRecoveryFragment fragment;

    public VideoRecoveryClickListener(VideoRecoveryFragment fragmentObj, int modeIndex) {
        this.mode = modeIndex;
        this.fragment = fragmentObj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                // A new SortSheet replaces the old one on each click when a context exists; when
                // there is no context, a sheet left from an earlier click is reused, and if there
                // is none, only the event is logged.
                Context context = videoRecoveryFragment.getContext();
                if (context != null) {
                    videoRecoveryFragment.sortSheet = new SortSheet(context, new VideoSortCallback(videoRecoveryFragment, 1));
                }
                AnalyticsLogger.logEvent("video_recover_sort_clk");
                SortSheet sortSheet = videoRecoveryFragment.sortSheet;
                if (sortSheet != null) {
                    // The sheet receives the value from AdHelper.getSortType, and the user's
                    // choice comes back through VideoSortCallback mode 1.
                    sortSheet.buildSortDialog("vid_rec", AdHelper.getSortType(videoRecoveryFragment));
                }
                SortSheet shownSheet = videoRecoveryFragment.sortSheet;
                if (shownSheet != null) {
                    shownSheet.showDialog();
                    return;
                }
                return;
            }
            case 1: {
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                // The dialog is shown first and then locked against back press and outside touch;
                // the touch lock is applied only when the first field read was non-null.
                videoRecoveryFragment.showRecoveryDialog();
                BottomSheetDialog bottomSheetDialog = videoRecoveryFragment.recoveryDialog;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.setCancelable(false);
                    BottomSheetDialog touchDialog = videoRecoveryFragment.recoveryDialog;
                    if (touchDialog != null) {
                        touchDialog.setCanceledOnTouchOutside(false);
                    }
                }
                AnalyticsLogger.logEvent("video_recover_resume");
                // This static flag is also cleared by mode 6 and the default branch;
                // VideoSortCallback mode 0 completes recovery only while it is true.
                android.support.v4.media.session.b_2.f = false;
                // With isFirstLoad true, a later mode 5 click only reshows the dialog without
                // calling startRecovery, and VideoRecoveryResultCallback mode 0 shows a toast
                // instead of recovering.
                videoRecoveryFragment.isFirstLoad = true;
                videoRecoveryFragment.setAdShowing(false);
                FragmentVideoRecoveryBinding binding = videoRecoveryFragment.binding;
                // The view binding must be non-null, so this click throws if it arrives after the
                // fragment's view is gone.
                Intrinsics.checkNotNull(binding);
                com.bumptech.glide.c_2.t((Button) binding.resumeButton);
                FragmentVideoRecoveryBinding statusBinding = videoRecoveryFragment.binding;
                Intrinsics.checkNotNull(statusBinding);
                com.bumptech.glide.c_2.X((TextView) statusBinding.statusText);
                return;
            }
            case 2: {
                AnalyticsLogger.logEvent("video_recover_ui_back_clk");
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                videoRecoveryFragment.navigateBack();
                return;
            }
            case 3: {
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                // completeRecovery always runs first; afterwards the dialog is dismissed unless
                // the static flag is false and showScanSummary is true, in which case
                // showPendingAd runs and the dialog stays open.
                videoRecoveryFragment.completeRecovery();
                if (android.support.v4.media.session.b_2.d) {
                    BottomSheetDialog recoveryDialog = videoRecoveryFragment.recoveryDialog;
                    if (recoveryDialog != null) {
                        recoveryDialog.dismiss();
                    }
                } else if (videoRecoveryFragment.showScanSummary) {
                    videoRecoveryFragment.showPendingAd();
                } else {
                    BottomSheetDialog recoveryDialog = videoRecoveryFragment.recoveryDialog;
                    if (recoveryDialog != null) {
                        recoveryDialog.dismiss();
                    }
                }
                FragmentVideoRecoveryBinding binding = videoRecoveryFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The group is passed to the helper together with its current height, which is
                // read at click time.
                View progressGroup = (Group) binding.progressGroup;
                com.bumptech.glide.c_2.q(progressGroup, progressGroup.getHeight());
                return;
            }
            case 4: {
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                // Any open recovery dialog is closed first; without a context nothing else
                // happens.
                BottomSheetDialog recoveryDialog = videoRecoveryFragment.recoveryDialog;
                if (recoveryDialog != null) {
                    recoveryDialog.dismiss();
                }
                Context context = videoRecoveryFragment.getContext();
                if (context != null) {
                    // A fresh dialog and binding are created on every click and stored on the
                    // fragment, replacing earlier ones; the dialog is shown before its content
                    // view is set.
                    BottomSheetDialog resumeDialog = new BottomSheetDialog(context, R.style.BottomSheetStyle);
                    resumeDialog.setCancelable(false);
                    resumeDialog.setCanceledOnTouchOutside(false);
                    resumeDialog.show();
                    videoRecoveryFragment.imageResumeDialog = resumeDialog;
                    DialogRecoveryBinding inflate = DialogRecoveryBinding.inflate(videoRecoveryFragment.getLayoutInflater());
                    videoRecoveryFragment.imageDialogBinding = inflate;
                    com.bumptech.glide.c_2.t(inflate.contentView);
                    DialogRecoveryBinding dialogBinding = videoRecoveryFragment.imageDialogBinding;
                    if (dialogBinding != null) {
                        ConstraintLayout constraintLayout = dialogBinding.root;
                        if (constraintLayout != null) {
                            BottomSheetDialog contentDialog = videoRecoveryFragment.imageResumeDialog;
                            if (contentDialog != null) {
                                contentDialog.setContentView(constraintLayout);
                            }
                        }
                    }
                    DialogRecoveryBinding minimizeBinding = videoRecoveryFragment.imageDialogBinding;
                    if (minimizeBinding != null) {
                        // Both buttons get listeners of this class for the same fragment: mode 5
                        // for minimise and mode 6 for cancel.
                        minimizeBinding.minimizeButton.setOnClickListener(new VideoRecoveryClickListener(videoRecoveryFragment, 5));
                    }
                    DialogRecoveryBinding cancelBinding = videoRecoveryFragment.imageDialogBinding;
                    if (cancelBinding != null) {
                        cancelBinding.cancelButton.setOnClickListener(new VideoRecoveryClickListener(videoRecoveryFragment, 6));
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                // isFirstLoad decides whether minimising restarts work: when true, the recovery
                // dialog is only locked and reshown; when false, it is reshown and startRecovery
                // runs. In both cases the resume dialog is dismissed last.
                if (videoRecoveryFragment.isFirstLoad) {
                    BottomSheetDialog cancelableDialog = videoRecoveryFragment.recoveryDialog;
                    if (cancelableDialog != null) {
                        cancelableDialog.setCancelable(false);
                    }
                    BottomSheetDialog touchDialog = videoRecoveryFragment.recoveryDialog;
                    if (touchDialog != null) {
                        touchDialog.setCanceledOnTouchOutside(false);
                    }
                    Dialog shownDialog = videoRecoveryFragment.recoveryDialog;
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                    BottomSheetDialog resumeDialog = videoRecoveryFragment.imageResumeDialog;
                    if (resumeDialog != null) {
                        resumeDialog.dismiss();
                    }
                } else {
                    Dialog shownDialog = videoRecoveryFragment.recoveryDialog;
                    if (shownDialog != null) {
                        shownDialog.show();
                    }
                    videoRecoveryFragment.startRecovery();
                    BottomSheetDialog resumeDialog = videoRecoveryFragment.imageResumeDialog;
                    if (resumeDialog != null) {
                        resumeDialog.dismiss();
                    }
                }
                return;
            }
            case 6: {
                // The scan job may be null if no scan started; otherwise it is cancelled without a
                // cause, and the resume dialog closes before the interstitial.
                // VideoRecoveryUpdateCallback mode 3 then clears the view model's results.
                AnalyticsLogger.logEvent("video_recover_cancel");
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                VideoRecoveryViewModel viewModel = videoRecoveryFragment.getViewModel();
                android.support.v4.media.session.b_2.f = false;
                Job jobHandle = viewModel.scanJob;
                if (jobHandle != null) {
                    jobHandle.cancel(null);
                }
                BottomSheetDialog resumeDialog = videoRecoveryFragment.imageResumeDialog;
                if (resumeDialog != null) {
                    resumeDialog.dismiss();
                }
                AdHelper.showInterstitialAd(videoRecoveryFragment, "inter_impr_on_cancel_vid_rec", new VideoRecoveryUpdateCallback(videoRecoveryFragment, 3));
                return;
            }
            case 7: {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The helper's result on the view's context picks the branch: when true, the
                // purchase source is recorded and the purchase flow is launched; when false, the
                // fragment's context goes to a different helper.
                boolean canPurchase = com.bumptech.glide.c_2.x(context);
                Fragment hostFragment = this.fragment;
                if (canPurchase) {
                    BillingManager.purchaseSource = "video_rec";
                    AnalyticsLogger.logEvent("video_rec_prem_purchase_clk");
                    FragmentActivity activity = hostFragment.getActivity();
                    if (activity != null) {
                        Context viewContext = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
                        // Without a host activity the purchase is not launched, though the source
                        // and the analytics event are already set.
                        new BillingManager(viewContext, activity).launchPurchase(activity);
                        return;
                    }
                    return;
                }
                Context fragmentContext = hostFragment.getContext();
                if (fragmentContext != null) {
                    com.bumptech.glide.c_2.P(fragmentContext);
                    return;
                }
                return;
            }
            case 8: {
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                FragmentActivity activity = videoRecoveryFragment.getActivity();
                if (activity != null) {
                    // The rewarded ad load needs the activity; its outcome arrives in
                    // VideoRecoveryResultCallback mode 1, with the same activity kept for hiding
                    // the loading overlay.
                    new RewardedAdLoader(activity).load(new VideoRecoveryResultCallback(videoRecoveryFragment, activity, 1));
                }
                FragmentActivity loadingActivity = videoRecoveryFragment.getActivity();
                if (loadingActivity != null) {
                    Context context = videoRecoveryFragment.getContext();
                    if (context != null) {
                        context.getString(R.string.loading_ad);
                    }
                    AdLoadingHelper.showLoadingAd(loadingActivity);
                    return;
                }
                return;
            }
            default: {
                // Same steps as mode 6, except that it dismisses recoveryProgressDialog, logs a
                // different event and uses VideoRecoveryUpdateCallback mode 2, whose steps match
                // mode 3.
                AnalyticsLogger.logEvent("image_recover_cancel");
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                VideoRecoveryViewModel viewModel = videoRecoveryFragment.getViewModel();
                android.support.v4.media.session.b_2.f = false;
                Job jobHandle = viewModel.scanJob;
                if (jobHandle != null) {
                    jobHandle.cancel(null);
                }
                BottomSheetDialog progressDialog = videoRecoveryFragment.recoveryProgressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                AdHelper.showInterstitialAd(videoRecoveryFragment, "inter_impr_video_rec", new VideoRecoveryUpdateCallback(videoRecoveryFragment, 2));
                return;
            }
        }
    }
}
