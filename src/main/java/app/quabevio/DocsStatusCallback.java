/*
 * Reacts to a single value reported by the fragment's ad and delete steps, with the branch chosen
 * by the action code. Codes 0 and 4 handle a rewarded ad's result string. "success" shows the
 * recovering dialog, and "failed" shows an interstitial that reports back to code 3 or code 5.
 * Those two codes, and the default, handle the interstitial's outcome. Both "ad_failed" and
 * "ad_dismissed" end in the recovering dialog. Code 1 starts the recovering animation, and code 2
 * confirms a deletion and reloads the list.
 */
package app.quabevio;

import ads.AdHelper;

import interstitials.AdUtils;

import app.navigation.FragmentAnimationListener;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.docs.QuabeVioFragment;

import l8.o_2;

import y8.l;

public final class DocsStatusCallback implements l {
    // Selects how the received status is handled.
    public final int action;
    public final QuabeVioFragment fragment;

    public DocsStatusCallback(final QuabeVioFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (this.action) {
            case 0: {
                final String status = (String) value;
                // Only "success" and "failed" are acted on; any other string leaves the screen as
                // it is.
                final boolean equals = status.equals("success");
                final QuabeVioFragment fragment = this.fragment;
                if (equals) {
                    fragment.showRecoveringDialog();
                } else if (status.equals("failed")) {
                    // The fallback interstitial uses the image placement key and sends its outcome
                    // to code 3.
                    AdUtils.showInterstitial(fragment, "wa_img_rcvr_clk_inter_impr", new DocsStatusCallback(fragment, 3));
                }
                return o_2.a;
            }
            case 1: {
                final QuabeVioFragment fragment = this.fragment;
                // The percentage text and progress bar pass through c_2.v and the animation view
                // through c_2.X before the animation starts.
                com.bumptech.glide.c_2.v((TextView) fragment.recoveringFilesBinding.percentageTxt);
                com.bumptech.glide.c_2.v((LinearProgressIndicator) fragment.recoveringFilesBinding.linearIndicator);
                com.bumptech.glide.c_2.X((LottieAnimationView) fragment.recoveringFilesBinding.lottieAnimation);
                // The listener, with code 2, is attached before playAnimation so that it is in
                // place for the whole run.
                final FragmentAnimationListener animationListener = new FragmentAnimationListener(fragment, 2);
                ((LottieAnimationView) fragment.recoveringFilesBinding.lottieAnimation).addAnimatorListener(animationListener);
                ((LottieAnimationView) fragment.recoveringFilesBinding.lottieAnimation).playAnimation();
                return o_2.a;
            }
            case 2: {
                final QuabeVioFragment fragment = this.fragment;
                final Context context = fragment.getContext();
                if (context != null) {
                    final String string = fragment.getString(R.string.deleted_successfully);
                    com.bumptech.glide.c_2.Q(context, string);
                }
                // The reload runs whether or not the toast could be shown.
                fragment.getCoreViewModel().reload();
                return o_2.a;
            }
            case 3: {
                final String status = (String) value;
                final boolean adFailed = status.equals("ad_failed");
                final QuabeVioFragment fragment = this.fragment;
                // On "ad_failed" the ad overlay is dismissed when an activity is still attached.
                // Recovery then starts anyway, followed by openImageAd.
                if (adFailed) {
                    final FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        AdHelper.dismissAdOverlay(activity);
                    }
                    fragment.showRecoveringDialog();
                    fragment.openImageAd();
                } else if (status.equals("ad_dismissed")) {
                    fragment.showRecoveringDialog();
                }
                return o_2.a;
            }
            case 4: {
                final String status = (String) value;
                final boolean equals = status.equals("success");
                final QuabeVioFragment fragment = this.fragment;
                if (equals) {
                    fragment.showRecoveringDialog();
                } else if (status.equals("failed")) {
                    // The document flow uses its own placement key and sends the outcome to the
                    // default branch, code 5.
                    AdUtils.showInterstitial(fragment, "wa_doc_rcvr_clk_inter_impr", new DocsStatusCallback(fragment, 5));
                }
                return o_2.a;
            }
            // The default branch matches code 3, so code 5 and any code above it behave the same
            // way.
            default: {
                final String status = (String) value;
                final boolean adFailed = status.equals("ad_failed");
                final QuabeVioFragment fragment = this.fragment;
                if (adFailed) {
                    final FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        AdHelper.dismissAdOverlay(activity);
                    }
                    fragment.showRecoveringDialog();
                    fragment.openImageAd();
                } else if (status.equals("ad_dismissed")) {
                    fragment.showRecoveringDialog();
                }
                return o_2.a;
            }
        }
    }
}
