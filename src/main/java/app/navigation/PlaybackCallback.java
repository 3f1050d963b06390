/*
 * Turns ad status strings into recovery of one video from RecoveryVideoPlayerFragment. Kind 0
 * takes the rewarded-ad result: "success" calls showRecoveringDialog for the path, and "failed"
 * starts an interstitial whose result goes to a new instance with kind 1. Kind 1 hides the loading
 * overlay and passes the failed_to_show_ad text to c_2.Q on "ad_failed", or calls
 * showRecoveringDialog on "ad_dismissed". Any other string does nothing in either kind.
 */
package app.navigation;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import collections.CollectionUtils;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.recoverdata.core.FileInfo;
import com.dradera.recoverdata.recovery.video.playback.RecoveryVideoPlayerFragment;

import kotlin.jvm.functions.Function1;

import interstitials.AdUtils;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import loading.AdHelper;

public final class PlaybackCallback implements Function1 {
    /**
     * Kind 0 is the one ActionLambda passes to RewardedAdLoader, and kind 0 itself creates kind 1
     * for the interstitial fallback.
     */
    public final int kind;
    public final RecoveryVideoPlayerFragment fragment;
    public final String videoPath;

    public PlaybackCallback(RecoveryVideoPlayerFragment fragment, String videoPath, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.videoPath = videoPath;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    String str = (String) obj;
                    // A null status throws NullPointerException here before any string comparison.
                    Intrinsics.checkNotNullParameter(str, "str");
                    boolean succeeded = str.equals("success");
                    String path = this.videoPath;
                    RecoveryVideoPlayerFragment fragment = this.fragment;
                    if (succeeded) {
                        // The dialog gets a one-element list holding a FileInfo built from the
                        // last path segment and the full path. For example, "/storage/x/clip.mp4"
                        // gives the name "clip.mp4", and the remaining constructor arguments are
                        // fixed.
                        String name = new File(path).getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        fragment.showRecoveringDialog(kotlin.collections.CollectionsKt.arrayListOf(new FileInfo[]{new FileInfo(name, path, 0L, 0.0, 0L, false, false, false, 252, null)}));
                    } else if (str.equals("failed")) {
                        // the rewarded ad failed, fall back to an interstitial
                        AdUtils.showInterstitial(fragment, "inter_impr_video_rec_no_ra", new PlaybackCallback(fragment, path, 1));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String path = this.videoPath;
                    String status = (String) obj;
                    Intrinsics.checkNotNullParameter(status, "it");
                    boolean failed = status.equals("ad_failed");
                    RecoveryVideoPlayerFragment fragment = this.fragment;
                    // This is the only place the overlay from AdHelper.showLoading is hidden, and
                    // only while an activity is attached.
                    if (failed) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            AdHelper.hideLoading(activity);
                        }
                        Context context = fragment.getContext();
                        if (context != null) {
                            Context context2 = fragment.getContext();
                            String string;
                            // If the second context lookup returns null, an empty string is passed
                            // instead of the message.
                            if (context2 == null || (string = context2.getString(R.string.failed_to_show_ad)) == null) {
                                string = "";
                            }
                            com.bumptech.glide.c_2.Q(context, string);
                        }
                    } else if (status.equals("ad_dismissed")) {
                        // Errors while building the FileInfo or calling showRecoveringDialog are
                        // caught. The error_occurred_while_recovering text is passed to c_2.Q only
                        // when the fragment still has a context.
                        try {
                            String name = new File(path).getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            fragment.showRecoveringDialog(kotlin.collections.CollectionsKt.arrayListOf(new FileInfo[]{new FileInfo(name, path, 0L, 0.0, 0L, false, false, false, 252,
                                    null)}));
                        } catch (Exception e) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                Context context2 = fragment.getContext();
                                String string;
                                if (context2 == null
                                        || (string = context2.getString(R.string.error_occurred_while_recovering))
                                        == null) {
                                    string = "";
                                }
                                com.bumptech.glide.c_2.Q(context, string);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
