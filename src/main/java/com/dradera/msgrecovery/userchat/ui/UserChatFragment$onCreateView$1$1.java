/*
 * Coroutine body the chat screen starts when a photo message is tapped. invoke passes the cache
 * subfolder "Wa Recovery/Images", the empty-folder message and the photos destination to
 * UserChatFragment.openMedia, which does all the work.
 */
package com.dradera.msgrecovery.userchat.ui;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine a tap on a photo message starts: opens the cached WhatsApp Images list, or
 * says there is nothing cached yet.
 */
final class UserChatFragment$onCreateView$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final UserChatFragment fragment;

    UserChatFragment$onCreateView$1$1(UserChatFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // openMedia's result is returned as is, so a suspension passes straight through. The
        // constructor's completion argument is not kept.
        return fragment.openMedia("Wa Recovery/Images", R.string.no_images_found, R.id.waPhotosFragment, continuation);
    }
}
