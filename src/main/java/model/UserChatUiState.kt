/*
 * Immutable screen state whose derived fields are computed once when the state is built, so a
 * selection change needs a new state.
 */
package model

import chatlist.ui.support.ChatItem

/**
 * What one contact's recovered-chat screen shows. The screen is in selection mode while any
 * message is selected; [shouldClose] is set once every message of the contact was deleted.
 * [items] and [isSelectionMode] are the names some Java callers read.
 */
data class UserChatUiState(
    @JvmField val chats: List<ChatItem>,
    @JvmField val isLoading: Boolean,
    @JvmField val isRefreshing: Boolean,
    @JvmField val allSelected: Boolean,
    @JvmField val shouldClose: Boolean
) {
    @JvmField
    val items: List<ChatItem> = chats

    /**
     * Example: three chats with one selected gives true, and an empty list gives false, so
     * selection mode ends when no chat is selected.
     */
    @JvmField
    val selectionMode: Boolean = chats.any { it.selected }

    @JvmField
    val isSelectionMode: Boolean = selectionMode
}
