/*
 * One click listener for two of the player's buttons, chosen by kind. Each click looks up the
 * parent again, so it acts on the fragment's current parent rather than one fixed at construction.
 */
package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dradera.msgrecovery.video.VideoPlayContainerFragment;
import com.dradera.msgrecovery.video.VideoPlayerFragment;

/**
 * The WhatsApp video player's top buttons. The player is a page of VideoPlayContainerFragment's
 * pager, so both act on the container: kind 0 (back) leaves the player screen, kind 1 (delete)
 * asks to delete the video on the current page. Outside a container, back pops the back stack and
 * delete does nothing.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;
    public final int kind;

    public FragmentClickListener(VideoPlayerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Fragment parent = fragment.getParentFragment();
        // A parent of any other type, or no parent at all, counts as no container.
        VideoPlayContainerFragment container = parent instanceof VideoPlayContainerFragment ? (VideoPlayContainerFragment) parent : null;
        switch (kind) {
            case 0:
                if (container != null) {
                    container.navigateBack();
                } else {
                    NavHostFragment.findNavController(fragment).popBackStack();
                }
                return;
            default:
                if (container != null) {
                    // Every kind other than 0 takes this branch: the value of lazyTracker is
                    // obtained on demand and then shown, and without a container the click is
                    // ignored.
                    container.lazyTracker.getValue().show();
                }
                return;
        }
    }
}
