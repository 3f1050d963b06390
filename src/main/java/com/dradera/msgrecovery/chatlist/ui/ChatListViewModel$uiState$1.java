/*
 * Builds the chat list screen state from the five latest flow values, taken in the order the flows
 * were combined.
 */
package com.dradera.msgrecovery.chatlist.ui;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;

import chatlist.ui.support.ChatListUiState;

/**
 * Combines the chat list view model's five flows, in their combine order (items, loading,
 * refreshing, deleting, all selected), into one screen state. The deleting flag is the
 * selection-mode flag of the list.
 */
final class ChatListViewModel$uiState$1 implements Function6<Object, Object, Object, Object, Object, Continuation<? super ChatListUiState>, Object> {
    ChatListViewModel$uiState$1(Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object items, Object isLoading, Object isRefreshing, Object isDeleting, Object allSelected, Continuation<? super ChatListUiState> continuation) {
        // The items value must be a List; any other type fails with ClassCastException.
        List chats = (List) items;
        // The empty flag comes from the list itself, so no chats gives true whatever the loading
        // flag says.
        return new ChatListUiState(chats, chats.isEmpty(), (Boolean) isLoading, (Boolean) isDeleting, (Boolean) allSelected);
    }
}
