/*
 * Coroutine body of the chat list's delete request. It keeps the selected chats captured at launch
 * and runs deleteSelectedChats with them and the view model.
 */
package com.dradera.msgrecovery.chatlist.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine that deletes the selected conversations (DeleteSelectedChats.kt). */
final class ChatListViewModel$deleteSelectedChats$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ArrayList selectedChats;
    private final ChatListViewModel viewModel;

    ChatListViewModel$deleteSelectedChats$1(ArrayList selectedChats, ChatListViewModel viewModel, Continuation<?> completion) {
        this.selectedChats = selectedChats;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The continuation is handed on, so the body suspends until deleteSelectedChats finishes.
        return DeleteSelectedChatsKt.deleteSelectedChats(selectedChats, viewModel, continuation);
    }
}
