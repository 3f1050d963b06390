/*
 * Receives string results from ad flows and acts on VideoRecoveryFragment. Modes 0 and 1 react to
 * "success" or "failed" from a rewarded ad; mode 2 and the default react to "ad_failed",
 * "ad_dismissed" and, in the default only, "ad_impression". On "failed", modes 0 and 1 call
 * AdUtils.showAdOrFallback with a new instance of this class in mode 2 or 3, so the fallback ad's
 * events return here. Any other string changes nothing, and Unit is returned.
 */
package video.recovery.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import utils.AdUtils;

import app.filelist.FileAdapter;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.recovery.video.VideoRecoveryFragment;

import loading.AdLoadingHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import databinding.FragmentVideoRecoveryBinding;
import kotlin.jvm.functions.Function1;
import z8.Intrinsics;

public final class VideoRecoveryResultCallback implements Function1 {

    /**
     * The two-argument constructor fixes the mode at 2, while the three-argument constructor
     * accepts any mode.
     */
    public final int mode;
    public final FragmentActivity activity;
    public final VideoRecoveryFragment fragment;

    public VideoRecoveryResultCallback(FragmentActivity fragmentActivity, VideoRecoveryFragment videoRecoveryFragment) {
        this.mode = 2;
        this.activity = fragmentActivity;
        this.fragment = videoRecoveryFragment;
    }

    @Override // y8.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int currentMode = this.mode;
        // Every mode casts the argument to String, so a non-String throws ClassCastException and a
        // null fails the mode's null check.
        String str = (String) obj;
        switch (currentMode) {
            case 0: {
                Intrinsics.checkNotNullParameter(str, "str");
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                FragmentVideoRecoveryBinding binding = videoRecoveryFragment.binding;
                Intrinsics.checkNotNull(binding);
                View view = binding.contentView;
                // The content view goes to the helper with its current height whatever the result
                // string is.
                com.bumptech.glide.c_2.q(view, view.getHeight());
                if (str.equals("success")) {
                    // On success, recovery proceeds only when isFirstLoad is false and the adapter
                    // is in recoveryMode; otherwise a short toast asks the user to select items,
                    // and its text is null when there is no context.
                    if (videoRecoveryFragment.isFirstLoad) {
                        Context context = videoRecoveryFragment.getContext();
                        Context messageContext = videoRecoveryFragment.getContext();
                        Toast.makeText(context, messageContext != null ? messageContext.getString(R.string.select_images_to_recover) : null, 0).show();
                    } else {
                        FileAdapter fileAdapter = videoRecoveryFragment.itemsListAdapter;
                        if (fileAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemsListAdapter");
                            throw null;
                        }
                        if (fileAdapter.recoveryMode) {
                            videoRecoveryFragment.recoverSelectedFiles();
                        } else {
                            Context context = videoRecoveryFragment.getContext();
                            Context messageContext = videoRecoveryFragment.getContext();
                            Toast.makeText(context, messageContext != null ? messageContext.getString(R.string.select_images_to_recover) : null, 0).show();
                        }
                    }
                } else if (str.equals("failed")) {
                    AdUtils.showAdOrFallback(videoRecoveryFragment, "inter_impr_video_rec_no_ra", new VideoRecoveryResultCallback(this.activity, videoRecoveryFragment));
                }
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(str, "adStatus");
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                if (str.equals("success")) {
                    // Clearing showScanSummary makes a later VideoRecoveryClickListener mode 3
                    // click dismiss the dialog instead of calling showPendingAd.
                    videoRecoveryFragment.showScanSummary = false;
                    BottomSheetDialog bottomSheet = videoRecoveryFragment.recoveryDialog;
                    if (bottomSheet != null) {
                        bottomSheet.dismiss();
                    }
                } else if (str.equals("failed") && videoRecoveryFragment.isVisible()) {
                    AdUtils.showAdOrFallback(videoRecoveryFragment, "inter_impr_video_rec_no_ra", new VideoRecoveryResultCallback(videoRecoveryFragment, this.activity, 3));
                }
                return unit;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(str, "it");
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                // The overlay is hidden and onAdFailed runs before recoverAfterAd is set to true.
                if (str.equals("ad_failed")) {
                    AdLoadingHelper.hideLoadingAd(this.activity);
                    videoRecoveryFragment.onAdFailed();
                    videoRecoveryFragment.recoverAfterAd = true;
                } else if (str.equals("ad_dismissed")) {
                    // Any exception from recovery is caught and shown through a helper with the
                    // error_occurred_while_recovering text, or with an empty string when the
                    // second context lookup fails; nothing is shown when the first lookup returns
                    // null.
                    try {
                        videoRecoveryFragment.recoverSelectedFiles();
                    } catch (Exception e) {
                        Context context = videoRecoveryFragment.getContext();
                        if (context != null) {
                            Context messageContext = videoRecoveryFragment.getContext();
                            String message;
                            if (messageContext == null || (message = messageContext.getString(R.string.error_occurred_while_recovering)) == null) {
                                message = "";
                            }
                            com.bumptech.glide.c_2.Q(context, message);
                        }
                    }
                }
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "it");
                // Each hash test only narrows the branch, and the equals check decides, so a
                // different string with a matching hash does nothing.
                int hashCode = str.hashCode();
                VideoRecoveryFragment videoRecoveryFragment = this.fragment;
                if (hashCode != -1457981531) {
                    if (hashCode != -999834739) {
                        if (hashCode == 384444377 && str.equals("ad_failed")) {
                            AdLoadingHelper.hideLoadingAd(this.activity);
                            BottomSheetDialog failedDialog = videoRecoveryFragment.recoveryDialog;
                            if (failedDialog != null) {
                                failedDialog.dismiss();
                            }
                            videoRecoveryFragment.onAdFailed();
                        }
                    } else if (str.equals("ad_dismissed")) {
                        BottomSheetDialog dismissedDialog = videoRecoveryFragment.recoveryDialog;
                        if (dismissedDialog != null) {
                            dismissedDialog.dismiss();
                        }
                    }
                } else if (str.equals("ad_impression")) {
                    // An impression only clears showScanSummary; the dialog stays open until
                    // "ad_dismissed" or "ad_failed" arrives.
                    videoRecoveryFragment.showScanSummary = false;
                }
                return unit;
            }
        }
    }

    /**
     * Used by VideoRecoveryClickListener mode 8 with mode 1, and by mode 1 itself with mode 3 for
     * its fallback.
     */
    public VideoRecoveryResultCallback(VideoRecoveryFragment videoRecoveryFragment, FragmentActivity fragmentActivity, int modeIndex) {
        this.mode = modeIndex;
        this.fragment = videoRecoveryFragment;
        this.activity = fragmentActivity;
    }
}
