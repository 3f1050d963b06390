package app.navigation;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dradera.recoverdata.recovery.video.playback.RecoveryVideoPlayContainerFragment;
import com.dradera.recoverdata.recovery.video.playback.RecoveryVideoPlayerFragment;

/**
 * The recovery video player's buttons, by kind: 0 back (leaves the player), 1 previous video,
 * 2 next video (the pager of the hosting RecoveryVideoPlayContainerFragment moves one page).
 */
public final class PlaybackNavigationListener implements View.OnClickListener {
    public final RecoveryVideoPlayerFragment fragment;
    public final int kind;

    public PlaybackNavigationListener(RecoveryVideoPlayerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.getOnBackPressedDispatcher().onBackPressed();
            }
            return;
        }
        Fragment parent = fragment.getParentFragment();
        if (!(parent instanceof RecoveryVideoPlayContainerFragment)) {
            return;
        }
        RecoveryVideoPlayContainerFragment container = (RecoveryVideoPlayContainerFragment) parent;
        if (container.binding == null) {
            return;
        }
        ViewPager2 pager = container.binding.viewPager;
        int target = pager.getCurrentItem() + (kind == 1 ? -1 : 1);
        if (pager.getAdapter() != null && target >= 0 && target < pager.getAdapter().getItemCount()) {
            pager.setCurrentItem(target, true);
        }
    }
}
