/*
 * Runs when the animator ends and branches on kind; only kind 1 acts, treating the stored fragment
 * as a WaAudioFragment.
 */
package callbacks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;

import com.dradera.msgrecovery.audio.WaAudioFragment;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * End of the "recovered" animation on a recovering sheet, by kind. 1: the WhatsApp voice notes
 * list: the sheet closes and a toast says the files were recovered.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final Object fragment;
    public final int kind;

    public AnimationEndListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 1: {
                // The cast throws ClassCastException if kind 1 was paired with another fragment
                // type.
                WaAudioFragment audio = (WaAudioFragment) fragment;
                audio.recoveringFilesBs.dismiss();
                // getContext is null once the fragment is detached; the message step is then
                // skipped while the sheet still closes.
                Context context = audio.getContext();
                if (context != null) {
                    com.bumptech.glide.c_2.Q(context, context.getString(R.string.recovered_successfully));
                }
                return;
            }
            // Any other kind ends without doing anything.
            default:
                return;
        }
    }
}
