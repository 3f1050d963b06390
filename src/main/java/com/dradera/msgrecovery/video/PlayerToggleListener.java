/*
 * Takes a Boolean flag, launches the VideoPlayerFragment$onMainActionClick$1$1$1$1$1 coroutine
 * with the fragment and that flag, and also stores the flag in the static field
 * android.support.v4.media.session.b_2.h.
 */
package com.dradera.msgrecovery.video;

import J8.t_2;
import J8.z_2;

import Q8.d_2;

import l8.o_2;

import y8.l;

public final class PlayerToggleListener implements l {

    public final VideoPlayerFragment fragment;

    public PlayerToggleListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean isReady = (Boolean) arg;
        d_2 dispatcher = z_2.a;
        kotlinx.coroutines.a_2.e(t_2.a(O8.l.a), null, null, new VideoPlayerFragment$onMainActionClick$1$1$1$1$1(fragment, isReady, null), 3);
        android.support.v4.media.session.b_2.h = isReady;
        return o_2.a;
    }
}
