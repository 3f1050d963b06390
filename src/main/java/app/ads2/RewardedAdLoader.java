/*
 * Requests a rewarded ad for the activity, using the ad-unit id from resources, and reports the
 * outcome through a string callback. The loading overlay is hidden as soon as the request ends,
 * whichever way it ends, and a loaded ad is shown only if the activity still passes the helper's
 * state check. Each load call is a new request, and nothing is cached between calls.
 */
package app.ads2;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import kotlin.jvm.functions.Function1;

/**
 * Loads the rewarded ad of the ad-gated recover steps and shows it on the activity. The callback
 * gets "success" when the user earns the reward, then "ad_dismissed" when the ad closes; "failed"
 * when no ad loads or it cannot show. Callers check premium themselves before using it.
 */
public final class RewardedAdLoader {
    private final Activity activity;

    public RewardedAdLoader(Activity activity) {
        this.activity = activity;
    }

    /** Loads a rewarded ad and shows it as soon as it is loaded. */
    public final void load(final Function1<? super String, ?> callback) {
        // Load results arrive asynchronously, so the activity can change state between the request
        // and the result; onAdLoaded checks it again for that reason.
        RewardedAd.load(activity, activity.getString(R.string.id_rewarded_ad), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        helpers.AdHelper.hideLoading(activity);
                        // A loaded ad whose activity fails the check is dropped without being
                        // shown and is reported as failed.
                        if (!helpers.AdHelper.checkActivityState(activity)) {
                            callback.invoke("failed");
                            return;
                        }
                        // Set before show, so both dismissal and a failure to show reach the
                        // callback.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                callback.invoke("ad_dismissed");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError error) {
                                callback.invoke("failed");
                            }
                        });
                        // The reward listener fires only when the user earns the reward, so a user
                        // who closes the ad early gets ad_dismissed without success.
                        ad.show(activity, rewardItem -> callback.invoke("success"));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        helpers.AdHelper.hideLoading(activity);
                        // A failed load reports failed once, and no retry is made.
                        callback.invoke("failed");
                    }
                });
    }

    /** Same as {@link #load}: the ad is shown once it has loaded. */
    public final void loadAndShow(Function1<? super String, ?> callback) {
        load(callback);
    }
}
