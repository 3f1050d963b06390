package chatmodel

import chatlist.ui.support.ChatItem

/**
 * A contact's chat screen state with the access flags the recovery needs (notifications posted,
 * notification-listener access, storage access).
 */
data class ChatUiState(
    @JvmField val chats: List<ChatItem>,
    @JvmField val notificationGranted: Boolean,
    @JvmField val storageAccessGranted: Boolean,
    @JvmField val notificationAccessGranted: Boolean,
    @JvmField val isLoading: Boolean
)
