package wavideo;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dradera.msgrecovery.video.VideoPlayerFragment;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import helpers.AdHelper;
import utils.AdUtils;

/**
 * The ad step before the WhatsApp video player recovers its video (ActionLambda kind 3 for
 * non-premium users). Kind 0 gets the rewarded ad's status: "success" recovers, "failed" falls back
 * to an interstitial whose close (kind 1, {@link #invoke()}) recovers. Kind 1 as a status callback:
 * "ad_dismissed" recovers, "ad_failed" tells the user the ad could not be shown.
 */
public final class VideoAdCallback implements Function1<Object, Object>, Function0<Object> {
    public final VideoPlayerFragment fragment;
    public final String videoPath;
    public final int kind;

    public VideoAdCallback(VideoPlayerFragment fragment, String videoPath, int kind) {
        this.fragment = fragment;
        this.videoPath = videoPath;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object status) {
        String str = String.valueOf(status);
        switch (kind) {
            case 0:
                if (str.equals("success")) {
                    hideLoading();
                    recover();
                } else if (str.equals("failed")) {
                    hideLoading();
                    AdUtils.showInterstitial(fragment, "wa_play_rcvr_vid_inter", new VideoAdCallback(fragment, videoPath, 1));
                }
                return Unit.INSTANCE;
            default:
                if (str.equals("ad_dismissed")) {
                    recover();
                } else if (str.equals("ad_failed")) {
                    hideLoading();
                    Context context = fragment.getContext();
                    if (context != null) {
                        com.bumptech.glide.c_2.Q(context, context.getString(R.string.failed_to_show_ad));
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /** The interstitial was closed (or could not show): recover now. */
    @Override
    public Object invoke() {
        hideLoading();
        recover();
        return Unit.INSTANCE;
    }

    private void hideLoading() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            AdHelper.hideLoading(activity);
        }
    }

    private void recover() {
        if (fragment.isAdded()) {
            fragment.showRecoveringSheet(new File(videoPath));
        }
    }
}
