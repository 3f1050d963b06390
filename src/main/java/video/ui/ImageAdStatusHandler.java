/*
 * Callback with two behaviours picked by classId, chaining ad results into showing the recovering
 * sheet for one file in VideoPlayerFragment. Mode 0 takes an ad status: "success" shows the sheet
 * at once, while "failed" shows an interstitial and passes it a mode-1 handler for the same file
 * path. Mode 1 shows the sheet when the interstitial reports "ad_dismissed". On "ad_failed" it
 * closes the ad overlay and shows a toast.
 */
package video.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import ads.AdHelper;

import com.bumptech.glide.Utils;

import interstitials.AdUtils;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAdStatusHandler implements Function1 {
    public final int classId;
    public final com.dradera.msgrecovery.video.VideoPlayerFragment fragment;
    public final String filePath;

    public ImageAdStatusHandler(com.dradera.msgrecovery.video.VideoPlayerFragment videoPlayerFragment, String str, int i) {
        this.classId = i;
        this.fragment = videoPlayerFragment;
        this.filePath = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any classId other than 0 takes the default branch.
        switch (this.classId) {
            case 0:
                String adStatus = (String) obj;
                Intrinsics.checkNotNullParameter(adStatus, "adStatus");
                boolean equals = adStatus.equals("success");
                String str = filePath;
                com.dradera.msgrecovery.video.VideoPlayerFragment videoPlayerFragment = this.fragment;
                // Statuses other than "success" and "failed" do nothing.
                if (equals) {
                    videoPlayerFragment.showRecoveringSheet(new File(str));
                } else if (adStatus.equals("failed")) {
                    AdUtils.showInterstitial(videoPlayerFragment, "wa_img_rcvr_clk_inter_impr", new ImageAdStatusHandler(videoPlayerFragment, str, 1));
                }
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                boolean equals2 = str2.equals("ad_failed");
                com.dradera.msgrecovery.video.VideoPlayerFragment videoPlayerFragment2 = this.fragment;
                // A failed interstitial never shows the sheet, only the toast; a null activity or
                // context just skips that step.
                if (equals2) {
                    FragmentActivity activity = videoPlayerFragment2.getActivity();
                    if (activity != null) {
                        AdHelper.dismissAdOverlay(activity);
                    }
                    Context context = videoPlayerFragment2.getContext();
                    if (context != null) {
                        Utils.showToast(context, "Ad failed to load");
                    }
                } else if (str2.equals("ad_dismissed")) {
                    String str3 = filePath;
                    videoPlayerFragment2.showRecoveringSheet(new File(str3));
                }
                return Unit.INSTANCE;
        }
    }
}
