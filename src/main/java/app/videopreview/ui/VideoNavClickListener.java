/*
 * Handles the three navigation buttons of a saved-video page, choosing its behaviour by the action
 * code given at construction. Every branch reaches the PlaySavedVideosFragment through the
 * adapter's hostRef. Back logs an analytics event and shows an interstitial, while next and
 * previous move the fragment's ViewPager2 by one page with smooth scrolling; previous stops at the
 * first page.
 */
package app.videopreview.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dradera.recoverdata.core.videopreview.adapter.SavedVideoAdapter;
import com.dradera.recoverdata.core.videopreview.ui.PlaySavedVideosFragment;

import app.compat.OnboardingBinding;

import holders.HostRef;

import ads.AdHelper;

import callbacks.FragmentCallback;

import kotlin.jvm.internal.Intrinsics;

import com.brarofen.global.common.analytics.AnalyticsLogger;

public final class VideoNavClickListener implements View.OnClickListener {
    // 0 = back, 1 = next video, otherwise previous video
    public final int action;

    /**
     * Used only to reach the hosting fragment; the next-video check uses the fragment's own
     * adapter field instead.
     */
    public final SavedVideoAdapter adapter;

    public VideoNavClickListener(SavedVideoAdapter savedVideoAdapter, int action) {
        this.action = action;
        this.adapter = savedVideoAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HostRef hostRef = this.adapter.hostRef;
                // getClass() dereferences hostRef, so a null hostRef throws NullPointerException
                // before the event is logged.
                hostRef.getClass();
                AnalyticsLogger.logEvent("play_saved_videos_ui_back_clk");
                PlaySavedVideosFragment playSavedVideosFragment = (PlaySavedVideosFragment) hostRef.host;
                // The placement name and a FragmentCallback for the same fragment with code 0 go
                // to AdHelper.showInterstitial; this method does nothing further afterwards.
                AdHelper.showInterstitial(playSavedVideosFragment, "inter_impr_on_play_video_back", new FragmentCallback(playSavedVideosFragment, 0));
                break;
            case 1:
                PlaySavedVideosFragment playSavedVideosFragment2 = (PlaySavedVideosFragment) this.adapter.hostRef.host;
                // checkNotNull throws when videoPagerBinding is null, so these buttons need the
                // fragment's view binding in place.
                OnboardingBinding onboardingBinding = playSavedVideosFragment2.videoPagerBinding;
                Intrinsics.checkNotNull(onboardingBinding);
                int currentItem = ((ViewPager2) onboardingBinding.pager).getCurrentItem();
                SavedVideoAdapter savedVideoAdapter = playSavedVideosFragment2.adapter;
                if (savedVideoAdapter == null) {
                    // A null adapter field raises UninitializedPropertyAccessException naming
                    // adapter.
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // With three videos and the pager on page 1, 1 < 3 holds and the pager is sent to
                // page 2.
                if (currentItem < savedVideoAdapter.videos.size()) {
                    OnboardingBinding onboardingBinding2 = playSavedVideosFragment2.videoPagerBinding;
                    Intrinsics.checkNotNull(onboardingBinding2);
                    OnboardingBinding onboardingBinding3 = playSavedVideosFragment2.videoPagerBinding;
                    Intrinsics.checkNotNull(onboardingBinding3);
                    int currentItem2 = ((ViewPager2) onboardingBinding3.pager).getCurrentItem() + 1;
                    ((ViewPager2) onboardingBinding2.pager).setCurrentItem(currentItem2, true);
                    break;
                }
                break;
            default:
                PlaySavedVideosFragment playSavedVideosFragment3 = (PlaySavedVideosFragment) this.adapter.hostRef.host;
                OnboardingBinding onboardingBinding4 = playSavedVideosFragment3.videoPagerBinding;
                Intrinsics.checkNotNull(onboardingBinding4);
                // On page 0 nothing happens; on page 2 the pager moves to page 1, the index being
                // read again from the binding.
                if (((ViewPager2) onboardingBinding4.pager).getCurrentItem() > 0) {
                    OnboardingBinding onboardingBinding5 = playSavedVideosFragment3.videoPagerBinding;
                    Intrinsics.checkNotNull(onboardingBinding5);
                    OnboardingBinding onboardingBinding6 = playSavedVideosFragment3.videoPagerBinding;
                    Intrinsics.checkNotNull(onboardingBinding6);
                    int currentItem3 = ((ViewPager2) onboardingBinding6.pager).getCurrentItem() - 1;
                    ((ViewPager2) onboardingBinding5.pager).setCurrentItem(currentItem3, true);
                    break;
                }
                break;
        }
    }
}
