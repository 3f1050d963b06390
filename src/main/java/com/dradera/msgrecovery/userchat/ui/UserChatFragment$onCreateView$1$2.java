/*
 * Coroutine body the chat screen starts when a video message is tapped. invoke passes the cache
 * subfolder "Wa Recovery/Videos", the empty-folder message and the videos destination to
 * UserChatFragment.openMedia, which does all the work.
 */
package com.dradera.msgrecovery.userchat.ui;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine a tap on a video message starts: opens the cached WhatsApp Videos list, or
 * says there is nothing cached yet.
 */
final class UserChatFragment$onCreateView$1$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final UserChatFragment fragment;

    UserChatFragment$onCreateView$1$2(UserChatFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // openMedia's result is returned as is, so a suspension passes straight through. The
        // constructor's completion argument is not kept.
        return fragment.openMedia("Wa Recovery/Videos", R.string.no_videos_found, R.id.waVideoFragment, continuation);
    }
}
