/*
 * Turns results from the audio screen's view model and ad helpers into UI steps on one
 * WaAudioFragment, with the int type fixed at construction choosing the branch in invoke. Types 0
 * and 1 take a Boolean outcome, of a delete and of a file recovery, and the other branches take a
 * String ad status. A status of "failed" in the default branch shows an interstitial with a new
 * type 2 instance as its callback, so the two String branches chain. Each status they handle ends
 * in continueAfterAd.
 */
package app.media;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.brarofen.global.common.ads.customad.Ad;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.audio.WaAudioFragment;

import ads.AdHelper;

import interstitials.AdUtils;


import callbacks.AnimationEndListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.Unit;

import androidx.navigation.NavOptions;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

import app.compat.RecoveringFilesBinding;

// Result callbacks of WaAudioFragment (delete done, recovery done, ad status), chosen by type.
public final class AudioFragmentCallback implements Function1 {
    /**
     * Any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int type;
    public final WaAudioFragment fragment;

    public AudioFragmentCallback(WaAudioFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Always returns Unit.INSTANCE. A result of the wrong type fails the cast with
     * ClassCastException, and a null result throws in every branch: by unboxing, getClass or the
     * Kotlin null check.
     */
    @Override
    public final Object invoke(Object result) {
        switch (this.type) {
            case 0:
                {
                    ((Boolean) result).booleanValue();
                    // The Boolean is unboxed but not used, so R.string.audio_deleted goes to c_2.Q
                    // whatever the outcome. It is skipped when the fragment has no context.
                    Fragment fragment = this.fragment;
                    Context context = fragment.getContext();
                    if (context != null) {
                        String string = fragment.getString(R.string.audio_deleted);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        com.bumptech.glide.c_2.Q(context, string);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ((Boolean) result).getClass();
                    WaAudioFragment fragment = this.fragment;
                    // The binding is re-read and checked before each use. If
                    // recoveringFilesBsBinding was never set, the Kotlin uninitialized-property
                    // exception is thrown at the first check.
                    RecoveringFilesBinding binding = fragment.recoveringFilesBsBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recoveringFilesBsBinding");
                        throw null;
                    }
                    com.bumptech.glide.c_2.v((TextView) binding.titleView);
                    RecoveringFilesBinding binding1 = fragment.recoveringFilesBsBinding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recoveringFilesBsBinding");
                        throw null;
                    }
                    com.bumptech.glide.c_2.v((LinearProgressIndicator) binding1.progressView);
                    RecoveringFilesBinding binding2 = fragment.recoveringFilesBsBinding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recoveringFilesBsBinding");
                        throw null;
                    }
                    com.bumptech.glide.c_2.X((LottieAnimationView) binding2.animationView);
                    RecoveringFilesBinding binding3 = fragment.recoveringFilesBsBinding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recoveringFilesBsBinding");
                        throw null;
                    }
                    // The end listener is attached before playAnimation is called, so it is in
                    // place when the animation runs. Each run of this branch attaches one more
                    // listener to the same view.
                    AnimationEndListener listener = new AnimationEndListener(fragment, 1);
                    ((LottieAnimationView) binding3.animationView).addAnimatorListener(listener);
                    RecoveringFilesBinding binding4 = fragment.recoveringFilesBsBinding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recoveringFilesBsBinding");
                        throw null;
                    }
                    ((LottieAnimationView) binding4.animationView).playAnimation();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Only "ad_failed" and "ad_dismissed" do anything. Any other status returns
                    // without continuing.
                    String status = (String) result;
                    Intrinsics.checkNotNullParameter(status, "it");
                    boolean equals = status.equals("ad_failed");
                    WaAudioFragment fragment = this.fragment;
                    if (equals) {
                        // The overlay is dismissed only when the fragment still has an activity.
                        // continueAfterAd runs either way, before the navigation below.
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            AdHelper.dismissAdOverlay(activity);
                        }
                        fragment.continueAfterAd();
                        // The options set no single-top, no pop-up destination, slide_in_bottom
                        // and slide_out_bottom as enter and exit animations, and no pop
                        // animations.
                        NavOptions navOptions = new NavOptions(false, false, -1, false, false, R.anim.slide_in_bottom,
                                R.anim.slide_out_bottom, -1, -1);
                        // Picks one of two custom ads at random.
                        if (com.bumptech.glide.c_2.D(new IntRange(1, 2), Random.Default) == 1) {
                            // The two branches differ only in the drawable and target string given
                            // to the Ad. Navigation is skipped when no controller is returned.
                            androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
                            if (navController != null) {
                                Pair[] pairs = new Pair[1];
                                Ad ad = new Ad(R.drawable.custom_ad_time_warp,
                                        "https://play.google.com/store/apps/details?id=com.example.promoone");
                                // The Ad is put in the navigation arguments under the key "ad".
                                pairs[0] = new Pair<>("ad", ad);
                                navController.m(R.id.imageAdFragment2, AdHelper.bundleOf(pairs), navOptions);
                            }
                        } else {
                            androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
                            if (navController != null) {
                                Pair[] pairs = new Pair[1];
                                Ad ad = new Ad(R.drawable.custom_ad_screen_cast,
                                        "https://play.google.com/store/apps/details?id=com.example.promotwo");
                                pairs[0] = new Pair<>("ad", ad);
                                navController.m(R.id.imageAdFragment2, AdHelper.bundleOf(pairs), navOptions);
                            }
                        }
                    } else if (status.equals("ad_dismissed")) {
                        fragment.continueAfterAd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String status = (String) result;
                    Intrinsics.checkNotNullParameter(status, "adStatus");
                    // A status of "success" continues at once. A status of "failed" tries an
                    // interstitial whose result comes back to a type 2 instance of this class.
                    // Other statuses are ignored.
                    boolean equals = status.equals("success");
                    WaAudioFragment fragment = this.fragment;
                    if (equals) {
                        fragment.continueAfterAd();
                    } else if (status.equals("failed")) {
                        AdUtils.showInterstitial(fragment, "wa_img_rcvr_clk_inter_impr", new AudioFragmentCallback(fragment, 2));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
