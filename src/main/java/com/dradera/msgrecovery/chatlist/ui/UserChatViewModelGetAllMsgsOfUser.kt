/*
 * Loads one user's messages into the view model's chats as unselected items, with isLoading set
 * until results arrive.
 */
package com.dradera.msgrecovery.chatlist.ui

import chatlist.ui.support.ChatItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

object UserChatViewModelGetAllMsgsOfUser {
  suspend fun getAllMsgsOfUserBody(userKey: String,
      viewModel: UserChatViewModel) {
    if(userKey.isNotEmpty()) {
      viewModel.isLoading.update { true }
      // collectLatest keeps suspending while the flow emits. Each emission replaces the whole
      // list.
      viewModel.repo.getAllMessagesOfUser(userKey).collectLatest { chatList ->
        viewModel.chats.update { _ -> chatList.map { ChatItem(it, false) } }
        viewModel.isLoading.update { false }
      }
    }

  }
}
