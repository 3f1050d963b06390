/*
 * When a recovering animation ends, runs the finish step for one of three screens chosen by kind.
 * fragment is cast to that kind's screen type, so a mismatched pair throws ClassCastException.
 * Each step passes recovered_successfully to c_2.Q only while the fragment still has a context.
 */
package app.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;

import com.dradera.msgrecovery.docs.QuabeVioFragment;
import com.dradera.msgrecovery.video.WaVideoFragment;
import com.dradera.recoverdata.recovery.video.playback.RecoveryVideoPlayerFragment;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * End-of-animation actions of the "recovering" sheets, one per kind: 0 the recovery video player
 * (close the sheet, say the video was recovered); 6 the WhatsApp videos list (close the sheet, say
 * the videos were recovered); 2 the WhatsApp documents list (say the documents were recovered,
 * reload the list).
 */
public final class FragmentAnimationListener extends AnimatorListenerAdapter {
    public final Object fragment;
    public final int kind;

    public FragmentAnimationListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0: {
                RecoveryVideoPlayerFragment player = (RecoveryVideoPlayerFragment) this.fragment;
                // A null recoveringDialog skips the dismiss, and the message step still runs.
                if (player.recoveringDialog != null) {
                    player.recoveringDialog.dismiss();
                }
                Context context = player.getContext();
                // A detached fragment has no context, so no message is produced.
                if (context != null) {
                    com.bumptech.glide.c_2.Q(context, context.getString(R.string.recovered_successfully));
                }
                return;
            }
            case 2: {
                // The WhatsApp documents list: the sheet closes on its own timer; the list is
                // reloaded so recovered documents show as such.
                QuabeVioFragment docs = (QuabeVioFragment) this.fragment;
                Context context = docs.getContext();
                if (context != null) {
                    com.bumptech.glide.c_2.Q(context, context.getString(R.string.recovered_successfully));
                }
                // The reload runs even when the context was null, so the list refreshes whether or
                // not the message appeared.
                docs.getCoreViewModel().reload();
                return;
            }
            case 6: {
                WaVideoFragment videos = (WaVideoFragment) this.fragment;
                // Kind 6 closes its sheet through the fragment's own dismissRecoveringDialog
                // rather than through a field.
                videos.dismissRecoveringDialog();
                Context context = videos.getContext();
                if (context != null) {
                    com.bumptech.glide.c_2.Q(context, context.getString(R.string.recovered_successfully));
                }
                return;
            }
            // Any other kind does nothing.
            default:
                return;
        }
    }
}
