package com.dradera.msgrecovery.chatlist.ui

import chatlist.ui.support.ChatItem2
import chatlist.ui.support.ChatSummary
import kotlinx.coroutines.flow.collectLatest

suspend fun loadUsers(viewModel: ChatListViewModel) {

    viewModel.isRefreshing.value = true

    // collectLatest drops an unfinished mapping when the user list changes, so only the newest
    // list reaches chatItems.
    viewModel.repo.database.chatDao().getUsers().collectLatest { users ->
        if (users.isEmpty()) {
            viewModel.isRefreshing.value = false
            // An empty list leaves isLoading true while clearing the items and stopping the
            // refresh indicator.
            viewModel.isLoading.value = true
            viewModel.chatItems.value = emptyList<ChatItem2>()
        } else {

            // Map to ChatItem
            val chatItems = users.map { userId ->
                val lastMessage =
                    viewModel.repo.getUsersLastChat(userId.user)

                // Two repository reads per user run in sequence inside the collector, so a long
                // list delays the whole update.
                val unreadCount = viewModel.repo.getUnreadCount(userId.user)
                val chatSummary = ChatSummary(
                    user = userId.user,
                    senderName = userId.name,
                    lastMessage = lastMessage.message,
                    lastMessageTime = userId.time,
                    app = userId.app,
                    messageCount = unreadCount
                )
                // Every reload rebuilds items unselected, so any selection is lost when the user
                // list emits again.
                ChatItem2(chatSummary = chatSummary, isSelected = false)
            }

            // Update UI state
            viewModel.isLoading.value = false
            viewModel.isRefreshing.value = false
            viewModel.chatItems.value = chatItems
        }

    }
}
