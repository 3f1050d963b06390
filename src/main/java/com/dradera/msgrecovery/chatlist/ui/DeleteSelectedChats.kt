/*
 * Maps each selected chat to its summary user, then deletes them all through one repository call.
 */
package com.dradera.msgrecovery.chatlist.ui

import chatlist.ui.support.ChatItem2

suspend fun deleteSelectedChats(selectedChats: ArrayList<ChatItem2>, viewModel: ChatListViewModel) {
    selectedChats.map { it.chatSummary.user }.let {
        viewModel.repo.deleteChats(it)
    }
}
