/*
 * Coroutine body the chat screen starts when a document message is tapped. invoke passes the cache
 * subfolder "Wa Recovery/Docs" and the empty-folder message to UserChatFragment.openMedia, which
 * does all the work.
 */
package com.dradera.msgrecovery.userchat.ui;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine a tap on a document message starts: opens the cached WhatsApp Docs list, or
 * says there is nothing cached yet.
 */
final class UserChatFragment$onCreateView$1$4 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final UserChatFragment fragment;

    UserChatFragment$onCreateView$1$4(UserChatFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Like the audio case, this passes an action id from the chat screen, not a destination
        // id. openMedia's result is returned unchanged.
        return fragment.openMedia("Wa Recovery/Docs", R.string.no_docs_found, R.id.action_userChatFragment_to_quabeVioFragment, continuation);
    }
}
