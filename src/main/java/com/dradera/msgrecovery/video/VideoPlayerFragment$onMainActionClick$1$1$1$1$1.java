/*
 * Main-thread step that runs after a video copy ends. It holds the player fragment and whether the
 * copy succeeded. invoke first checks that the fragment still has a view, then branches on the
 * outcome.
 */
package com.dradera.msgrecovery.video;

import android.content.Context;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs on the main thread after the copy (PlayerToggleListener): a recovered video shows share in
 * place of recover and the ad texts; a failed copy tells the user.
 */
final class VideoPlayerFragment$onMainActionClick$1$1$1$1$1 implements Function2<Object, Continuation<Object>, Object> {
    private final VideoPlayerFragment fragment;
    private final boolean recovered;

    VideoPlayerFragment$onMainActionClick$1$1$1$1$1(VideoPlayerFragment fragment, boolean recovered, Continuation<?> completion) {
        this.fragment = fragment;
        this.recovered = recovered;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        // The view was destroyed while the copy ran, so no button is touched. The step just ends
        // with Unit.
        if (fragment.binding == null) {
            return Unit.INSTANCE;
        }
        // recovered comes from the copy step, so it is false for any failed copy.
        if (recovered) {
            com.bumptech.glide.c_2.X(fragment.shareBtn);
            com.bumptech.glide.c_2.t(fragment.recoverBtn);
            com.bumptech.glide.c_2.t(fragment.unlockWithTv);
            com.bumptech.glide.c_2.t(fragment.rewardedAdTv);
        } else {
            // getContext is null once the fragment is detached. In that case no message is shown.
            Context context = fragment.getContext();
            if (context != null) {
                com.bumptech.glide.c_2.Q(context, context.getString(R.string.msg_recover_failed));
            }
        }
        return Unit.INSTANCE;
    }
}
