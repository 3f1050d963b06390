/*
 * One-argument callbacks for WaVideoFragment, selected by classId, that react to ad outcomes and
 * to the end of recovery or deletion. Mode 0 takes the status of the rewarded ad loaded in
 * WaVideoFragmentLambda: "success" shows the recovering dialog, and "failed" falls back to an
 * interstitial with a mode-1 handler. Mode 1 shows the dialog once the interstitial is dismissed
 * or fails, and on failure also navigates to imageAdFragment2 with one of two Ad entries. Mode 2
 * updates the recovering dialog's views and starts its animation. The default mode shows a deleted
 * message.
 */
package video.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import ads.AdHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.brarofen.global.common.ads.customad.Ad;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.video.WaVideoFragment;

import interstitials.AdUtils;

import kotlin.Pair;


import app.compat.RecoveringFilesBinding;
import app.navigation.FragmentAnimationListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;
import kotlin.ranges.IntRange;

public final class WaVideoFragmentAction implements Function1 {
  public final int classId;
  public final WaVideoFragment fragment;

  public WaVideoFragmentAction(WaVideoFragment waVideoFragment, int i) {
    this.classId = i;
    this.fragment = waVideoFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.classId) {
      case 0:
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "adStatus");
        boolean equals = str.equals("success");
        WaVideoFragment waVideoFragment = this.fragment;
        if (equals) {
            waVideoFragment.showRecoveringDialog();
        } else if (str.equals("failed")) {
            AdUtils.showInterstitial(waVideoFragment, "wa_img_rcvr_clk_inter_impr", new WaVideoFragmentAction(waVideoFragment, 1));
        }
        return Unit.INSTANCE;
      case 1:
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(str2, "it");
        boolean equals2 = str2.equals("ad_failed");
        WaVideoFragment waVideoFragment2 = this.fragment;
        if (equals2) {
            FragmentActivity activity = waVideoFragment2.getActivity();
            if (activity != null) {
                AdHelper.dismissAdOverlay(activity);
            }
            // A failed interstitial still shows the recovering dialog here, so recovery goes on
            // without the ad.
            waVideoFragment2.showRecoveringDialog();
            // The ad screen enters and exits with the bottom slide animations.
            NavOptions animOptions = new NavOptions(false, false, -1, false, false, R.anim.slide_in_bottom, R.anim.slide_out_bottom, -1, -1);
            // The branch depends on c_2.D called with the range 1 to 2 and the default Random: a
            // result of 1 picks the first Ad and anything else the second.
            if (com.bumptech.glide.c_2.D(new IntRange(1, 2), Random.Default) == 1) {
                NavController findNavController = android.support.v4.media.session.b_2.j(waVideoFragment2) != null ? android.support.v4.media.session.b_2.j(waVideoFragment2).a : null;
                // Navigation is skipped when no NavController is found.
                if (findNavController != null) {
                    findNavController.navigate(R.id.imageAdFragment2, platform.AdHelper.bundleOf(new Pair("ad", new Ad(R.drawable.custom_ad_time_warp, "https://play.google.com/store/apps/details?id=com.example.firstapp"))), animOptions);
                }
            } else {
                NavController findNavController2 = android.support.v4.media.session.b_2.j(waVideoFragment2) != null ? android.support.v4.media.session.b_2.j(waVideoFragment2).a : null;
                if (findNavController2 != null) {
                    findNavController2.navigate(R.id.imageAdFragment2, platform.AdHelper.bundleOf(new Pair("ad", new Ad(R.drawable.custom_ad_screen_cast, "https://play.google.com/store/apps/details?id=com.example.secondapp"))), animOptions);
                }
            }
        } else if (str2.equals("ad_dismissed")) {
            waVideoFragment2.showRecoveringDialog();
        }
        return Unit.INSTANCE;
      // Mode 2 unboxes its Boolean argument but does not use it, so a null argument would throw.
      case 2:
        ((Boolean) obj).booleanValue();
        WaVideoFragment waVideoFragment3 = this.fragment;
        RecoveringFilesBinding recoveringFilesBinding = waVideoFragment3.recoveringDialogBinding;
        // Each read of recoveringDialogBinding is checked again and throws if it was never set, so
        // the recovering dialog must have been built before this mode runs.
        if (recoveringFilesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recoveringFilesBsBinding");
            throw null;
        }
        com.bumptech.glide.c_2.t((TextView) recoveringFilesBinding.textView);
        RecoveringFilesBinding recoveringFilesBinding2 = waVideoFragment3.recoveringDialogBinding;
        if (recoveringFilesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recoveringFilesBsBinding");
            throw null;
        }
        com.bumptech.glide.c_2.t((LinearProgressIndicator) recoveringFilesBinding2.progressIndicator);
        RecoveringFilesBinding recoveringFilesBinding3 = waVideoFragment3.recoveringDialogBinding;
        if (recoveringFilesBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recoveringFilesBsBinding");
            throw null;
        }
        com.bumptech.glide.c_2.X((LottieAnimationView) recoveringFilesBinding3.lottieView);
        RecoveringFilesBinding recoveringFilesBinding4 = waVideoFragment3.recoveringDialogBinding;
        if (recoveringFilesBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recoveringFilesBsBinding");
            throw null;
        }
        ((LottieAnimationView) recoveringFilesBinding4.lottieView).addAnimatorListener(new FragmentAnimationListener(waVideoFragment3, 6));
        // The listener goes on before playAnimation, so it is attached from the start; each call
        // of this mode adds one more listener.
        RecoveringFilesBinding recoveringFilesBinding5 = waVideoFragment3.recoveringDialogBinding;
        if (recoveringFilesBinding5 != null) {
            ((LottieAnimationView) recoveringFilesBinding5.lottieView).playAnimation();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recoveringFilesBsBinding");
        throw null;
      // The default mode is the deletion callback that WaVideoFragmentLambda passes to
      // deleteSelected as mode 3.
      default:
        ((Boolean) obj).booleanValue();
        HiltBaseFragment waVideoFragment4 = this.fragment;
        Context context = waVideoFragment4.getContext();
        if (context != null) {
            // The text comes from a second getContext call; if that is null, an empty string is
            // passed on instead.
            Context context2 = waVideoFragment4.getContext();
            String string = context2 != null ? context2.getString(R.string.deleted_successfully) : null;
            if (string == null) {
                string = "";
            }
            com.bumptech.glide.c_2.Q(context, string);
        }
        return Unit.INSTANCE;
    }
  }
}
