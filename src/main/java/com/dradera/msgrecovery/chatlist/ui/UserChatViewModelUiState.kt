/*
 * Builds a ChatUiState from the chat items and the permission and loading flags.
 */
package com.dradera.msgrecovery.chatlist.ui

import chatlist.ui.support.ChatItem
import chatmodel.ChatUiState

object UserChatViewModelUiState {
  suspend fun uiStateCombiner(chats: List<ChatItem>,
      notificationGranted: Boolean, notificationAccessGranted: Boolean,
      storageAccessGranted: Boolean, isLoading: Boolean): ChatUiState
      {
    // storageAccessGranted goes third and notificationAccessGranted fourth, the reverse of this
    // function's parameter order.
    return ChatUiState(chats, notificationGranted, storageAccessGranted, notificationAccessGranted, isLoading)
  }
}
