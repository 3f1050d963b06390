/*
 * Reacts to ad outcome strings for recovering one saved video. An instance from the public
 * constructor has kind 0. On "failed" it shows an interstitial through AdUtils and passes a kind 1
 * copy that carries the same fragment, video, mode and activity, so that copy handles the
 * interstitial's outcome. Both kinds end in recover(), which asks the fragment to recover a
 * one-item list. Any exception from that call becomes an error message instead. Messages are only
 * sent while the fragment still has a context.
 */
package savedvideos;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dradera.recoverdata.core.FileInfo;
import com.dradera.recoverdata.core.videopreview.ui.PlaySavedVideosFragment;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import interstitials.AdUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import loading.AdHelper;

/**
 * The ad outcome of "recover this video" on the saved-videos player (ActionLambda kind 5, free
 * users). Kind 0 receives the rewarded ad's outcome: "success" (reward earned) recovers the video,
 * "failed" falls back to an interstitial, whose outcome (kind 1) recovers on "ad_dismissed" and
 * reports "ad_failed". Other strings do nothing.
 */
public final class SavedVideoAdCallback implements Function1<Object, Unit> {
    public final PlaySavedVideosFragment fragment;
    public final FileInfo video;
    public final int mode;
    public final FragmentActivity activity;
    /**
     * 0 for the first outcome, 1 for the interstitial's outcome; any non-zero value takes the
     * second branch.
     */
    public final int kind;

    public SavedVideoAdCallback(PlaySavedVideosFragment fragment, FileInfo video, int mode, FragmentActivity activity) {
        this(fragment, video, mode, activity, 0);
    }

    private SavedVideoAdCallback(PlaySavedVideosFragment fragment, FileInfo video, int mode, FragmentActivity activity, int kind) {
        this.fragment = fragment;
        this.video = video;
        this.mode = mode;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object event) {
        // A null event becomes "null", which matches no case, so nothing happens.
        String status = String.valueOf(event);
        if (kind == 0) {
            if (status.equals("success")) {
                recover();
            } else if (status.equals("failed")) {
                // No rewarded ad: an interstitial stands in for it.
                AdUtils.showInterstitial(fragment, "inter_impr_video_rec_no_ra",
                        new SavedVideoAdCallback(fragment, video, mode, activity, 1));
            }
        } else if (status.equals("ad_dismissed")) {
            recover();
        } else if (status.equals("ad_failed")) {
            // The loading indicator is hidden before the message, because no recovery follows on
            // this path.
            AdHelper.hideLoading(activity);
            toast(R.string.failed_to_show_ad);
        }
        return Unit.INSTANCE;
    }

    private void recover() {
        try {
            // mode is passed through unchanged, and the video is wrapped in a list of exactly one
            // item.
            fragment.recoverFiles(mode, CollectionsKt.listOf(video), false);
        } catch (Exception e) {
            toast(R.string.error_occurred_while_recovering);
        }
    }

    private void toast(int messageId) {
        // getContext is null once the fragment is detached; the message is then dropped silently.
        Context context = fragment.getContext();
        if (context != null) {
            com.bumptech.glide.c_2.Q(context, context.getString(messageId));
        }
    }
}
