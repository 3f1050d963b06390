/*
 * Supplies fragment pages through FragmentListAdapter's createFragment and getItemCount, with kind
 * deciding what items holds and how each page is built. Kinds 0 and 1 read items as video paths
 * and build a RecoveryVideoPlayerFragment or a VideoPlayerFragment with the path under "video file
 * path". Kind 2 reads items as FileInfo and builds a PlayVideoFragment with the parcelable under
 * "video file info". Kind 3 builds four fragments in the constructor, and any kind other than 0 to
 * 2 returns the stored fragments as they are.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import collections.CollectionUtils;

import com.dradera.msgrecovery.video.VideoPlayerFragment;
import com.dradera.recoverdata.core.FileInfo;
import com.dradera.recoverdata.core.playvideo.PlayVideoFragment;
import com.dradera.recoverdata.recovery.video.playback.RecoveryVideoPlayerFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import onboarding.OnboardingFragment;
import app.onboarding.SmallNativeAdFragment;

import pager.FragmentListAdapter;

public final class VideoPagerAdapter extends FragmentListAdapter {
    public final int kind;
    public final List items;

    public VideoPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int i) {
        super(fragmentManager, lifecycle);
        this.kind = i;
        // Kinds 0, 1 and 2 start with an empty list, so the page count is 0 until entries are
        // added to items.
        switch (i) {
            case 2:
                this.items = new ArrayList();
                return;
            case 3:
                // The kind 3 order is native-ad fragments with "position" 1 and 2, then an
                // OnboardingFragment with no arguments, then a native-ad fragment with 4. So page
                // index 0 carries position 1, and index 3 carries position 4.
                Fragment smallNativeAdFragment = new SmallNativeAdFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("position", 1);
                smallNativeAdFragment.setArguments(bundle);
                Fragment smallNativeAdFragment2 = new SmallNativeAdFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("position", 2);
                smallNativeAdFragment2.setArguments(bundle2);
                OnboardingFragment onboardingFragment = new OnboardingFragment();
                Fragment smallNativeAdFragment3 = new SmallNativeAdFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putInt("position", 4);
                smallNativeAdFragment3.setArguments(bundle3);
                this.items = CollectionUtils.mutableListOf(new Fragment[]{smallNativeAdFragment, smallNativeAdFragment2, onboardingFragment, smallNativeAdFragment3});
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }

    @Override
    public final Fragment createFragment(int i) {
        Fragment fragment;
        switch (this.kind) {
            case 0:
                // For kinds 0 and 1, items must hold Strings; any other element type throws
                // ClassCastException here.
                String videoPath = (String) this.items.get(i);
                Intrinsics.checkNotNullParameter(videoPath, "videoPath");
                fragment = new RecoveryVideoPlayerFragment();
                Bundle bundle = new Bundle();
                bundle.putString("video file path", videoPath);
                fragment.setArguments(bundle);
                break;
            case 1:
                String videoPath2 = (String) this.items.get(i);
                Intrinsics.checkNotNullParameter(videoPath2, "videoPath");
                fragment = new VideoPlayerFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("video file path", videoPath2);
                fragment.setArguments(bundle2);
                break;
            case 2:
                FileInfo fileInfo = (FileInfo) this.items.get(i);
                Intrinsics.checkNotNullParameter(fileInfo, "fileInfo");
                fragment = new PlayVideoFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putParcelable("video file info", fileInfo);
                fragment.setArguments(bundle3);
                break;
            default:
                // The stored instance itself is returned, so for kind 3 each request for a page
                // yields the same fragment object.
                return (Fragment) this.items.get(i);
        }
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Every kind returns items.size(), so kind 3 reports 4 pages unless items changes.
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }
}
