package app.recovery.audio;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dradera.recoverdata.recovery.audio.AudioRecoveryFragment;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The audio screen's rewarded-ad step (DispatchTask 17), by kind. 0, the rewarded ad's report:
 * "success" (reward earned) hides the loading spinner and recovers the selected files; "failed"
 * falls back to the interstitial, whose report goes to kind 1. 1, the interstitial's report: when
 * it closes the selected files are recovered all the same; when it fails, the overlay goes and a
 * message says so.
 */
public final class AudioAdCallback implements Function1<String, Unit> {
    public final AudioRecoveryFragment fragment;
    public final FragmentActivity activity;
    public final int kind;

    public AudioAdCallback(AudioRecoveryFragment fragment, FragmentActivity activity, int kind) {
        this.fragment = fragment;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String status) {
        if (kind == 0) {
            loading.AdLoadingHelper.showAd(activity);
            com.bumptech.glide.c_2.t(fragment.binding.loadingView);
            if ("success".equals(status)) {
                fragment.restoreSelected();
            } else if ("failed".equals(status)) {
                utils.AdUtils.showInterstitialThen(fragment, "inter_impr_audio_rec_no_ra",
                        new AudioAdCallback(fragment, activity, 1));
            }
            return Unit.INSTANCE;
        }
        if ("ad_failed".equals(status)) {
            loading.AdLoadingHelper.showAd(activity);
            Context context = fragment.getContext();
            if (context != null) {
                com.bumptech.glide.c_2.Q(context, fragment.getString(R.string.failed_to_show_ad));
            }
        } else if (!"ad_impression".equals(status)) {
            fragment.restoreSelected();
        }
        return Unit.INSTANCE;
    }
}
