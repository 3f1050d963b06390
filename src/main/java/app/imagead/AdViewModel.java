package app.imagead;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.brarofen.global.common.ads.customad.ui.AdEvent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class AdViewModel extends ViewModel {

    /**
     * Both fields are final, so eventFlow always wraps this same events instance.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public final SharedFlow eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(events);

    /*
     * The one ad-event view model of the house-ad and ad-gated screens (also named u3.AdViewModel,
     * ads.AdViewModel, ads.AdEventViewModel, adsupport.CustomAdSharedViewModel by its users): the
     * read-only event stream under the names the screens collect.
     */
    @SuppressWarnings("unchecked")
    public final SharedFlow<AdEvent> adEvents = eventFlow;
    public final SharedFlow event = eventFlow;

    /** Emits an ad event to the collectors. */
    public final void sendEvent(AdEvent adEvent) {
        AdEvents.send(this, adEvent);
    }

    /**
     * Loads a rewarded ad and shows it on the fragment's activity: AD_SHOWN when it is on screen,
     * REWARD_EARNED when the user earns the reward, AD_DISMISSED when it is closed. When no ad
     * loads or it cannot show, AD_DISMISSED is sent at once so the gated step goes on.
     */
    public final void requestRewardedAd(Fragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        RewardedAd.load(context, context.getString(R.string.id_rewarded_ad), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        Activity activity = fragment.getActivity();
                        if (activity == null || !fragment.isAdded()) {
                            return;
                        }
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdShowedFullScreenContent() {
                                sendEvent(AdEvent.AD_SHOWN);
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                sendEvent(AdEvent.AD_DISMISSED);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError error) {
                                sendEvent(AdEvent.AD_DISMISSED);
                            }
                        });
                        ad.show(activity, reward -> sendEvent(AdEvent.REWARD_EARNED));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.d("AdViewModel", "rewarded ad failed to load: " + error);
                        sendEvent(AdEvent.AD_DISMISSED);
                    }
                });
    }
}
