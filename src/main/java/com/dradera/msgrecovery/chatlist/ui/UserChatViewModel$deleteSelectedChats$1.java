/*
 * Coroutine body of the user chat delete request. It keeps the selected chats captured at launch
 * and runs deleteSelectedChatsBody with them.
 */
package com.dradera.msgrecovery.chatlist.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine started by UserChatViewModel.deleteSelectedChats: runs UserChatViewModelDeleteSelectedChats.deleteSelectedChatsBody. */
final class UserChatViewModel$deleteSelectedChats$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ArrayList selectedChats;
    private final UserChatViewModel viewModel;

    UserChatViewModel$deleteSelectedChats$1(ArrayList selectedChats, UserChatViewModel viewModel, Continuation<?> completion) {
        this.selectedChats = selectedChats;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The continuation is handed on, so the body suspends until the delete finishes.
        return UserChatViewModelDeleteSelectedChats.INSTANCE.deleteSelectedChatsBody(selectedChats, viewModel, continuation);
    }
}
