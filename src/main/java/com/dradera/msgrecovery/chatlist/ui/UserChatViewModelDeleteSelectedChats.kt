/*
 * Deletes the selected chats' ids through the view model's repo. When the repo's result equals the
 * number of chats currently listed, it also deletes by the first chat's user and sets isDeleting.
 */
package com.dradera.msgrecovery.chatlist.ui

import chatlist.ui.support.ChatItem
import kotlinx.coroutines.flow.update

object UserChatViewModelDeleteSelectedChats {
  suspend fun deleteSelectedChatsBody(selectedChats: ArrayList<ChatItem>,
      viewModel: UserChatViewModel) {
    val itemsId = selectedChats.map { chatItem -> chatItem.chat.id }
    val result = viewModel.repo.deleteChats(itemsId)

    if(result == (viewModel.chats.value as List<*>).size)
    {
      // An empty list or missing user gives an empty user name.
      val chatItem2 = (viewModel.chats.value as List<*>).getOrNull(0) as ChatItem?
      val packageName: String = chatItem2?.chat?.user ?: ""

      val packages = listOf(packageName)

      // every listed chat was deleted, so also delete by the first chat's user name
      viewModel.repo.deleteChatsByUserNames(packages)
      viewModel.isDeleting.update { true }

    }


  }
}
