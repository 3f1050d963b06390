/*
 * Packs chat items and status flags into a ChatListUiState.
 */
package com.dradera.msgrecovery.chatlist.ui

import chatlist.ui.support.ChatItem2
import chatlist.ui.support.ChatListUiState

fun toUiState(
    items: List<ChatItem2>,
    isLoading: Boolean,
    isEmpty: Boolean,
    isSelecting: Boolean,
    isRefreshing: Boolean
): ChatListUiState {
    // The third argument is true while loading or refreshing, and the fifth is always false.
    return ChatListUiState(
        items, isEmpty, isLoading || isRefreshing, isSelecting, false
    )
}
