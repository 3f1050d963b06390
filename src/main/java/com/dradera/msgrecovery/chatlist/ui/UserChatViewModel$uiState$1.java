/*
 * Builds the user chat screen state from the five latest flow values, taken in the order the flows
 * were combined.
 */
package com.dradera.msgrecovery.chatlist.ui;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;

import model.UserChatUiState;

/**
 * Combines the user chat view model's five flows, in their combine order (chats, loading,
 * refreshing, all selected, deleting), into one screen state; a finished delete of every message
 * closes the screen.
 */
final class UserChatViewModel$uiState$1 implements Function6<Object, Object, Object, Object, Object, Continuation<? super UserChatUiState>, Object> {
    UserChatViewModel$uiState$1(Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object chats, Object isLoading, Object isRefreshing, Object allSelected, Object isDeleting, Continuation<? super UserChatUiState> continuation) {
        // Each value is cast without a check, so a flow of another type fails with
        // ClassCastException; arguments go to the constructor in the same order the flows were
        // combined.
        return new UserChatUiState((List) chats, (Boolean) isLoading, (Boolean) isRefreshing, (Boolean) allSelected, (Boolean) isDeleting);
    }
}
