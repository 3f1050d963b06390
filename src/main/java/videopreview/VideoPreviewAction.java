/*
 * Acts as a no-argument Kotlin function that navigates from the given fragment when invoked. kind
 * chooses the destination: 0 opens savedVideoFragment with display flags and a start index, and
 * any other value opens recoveryVideoPlayContainerFragment with only the position. The fragment
 * must still be added when invoke runs.
 */
package videopreview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the video player on the tapped video once the interstitial is over. kind 0: from the saved
 * videos tab (all saved videos, starting at position); kind 1: from the video recovery list (the
 * recovery player's pager of the found videos, starting at position; the shown one can be
 * recovered there).
 */
public final class VideoPreviewAction implements Function0<Unit> {
    public final int position;
    public final int kind;
    public final Fragment fragment;

    public VideoPreviewAction(int position, int kind, Fragment fragment) {
        this.position = position;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // A fragment that is no longer added, for instance one the user has left before the call,
        // gets no navigation at all.
        if (!fragment.isAdded()) {
            return Unit.INSTANCE;
        }
        androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
        // Every non-zero kind, not only 1, takes this branch.
        if (kind != 0) {
            Bundle args = new Bundle();
            args.putInt("position", position);
            // When the lookup above returns null, nothing navigates, but the call still returns
            // normally.
            if (navController != null) {
                navController.m(R.id.recoveryVideoPlayContainerFragment, args, null);
            }
            return Unit.INSTANCE;
        }
        // Only kind 0 reaches this point, so both flags are false and sourceFrag is
        // "savedVideoFragment".
        Bundle bundle = new Bundle();
        bundle.putBoolean("showWaterMark", kind != 0);
        bundle.putParcelableArray("videos", new Parcelable[0]);
        // The start index goes under "videoPos" here, while the other branch uses "position".
        bundle.putInt("videoPos", position);
        bundle.putBoolean("showRecoverBtn", kind != 0);
        bundle.putString("sourceFrag", kind == 0 ? "savedVideoFragment" : "videoRecoveryFragment");
        if (navController != null) {
            navController.m(R.id.savedVideoFragment, bundle, null);
        }
        return Unit.INSTANCE;
    }
}
