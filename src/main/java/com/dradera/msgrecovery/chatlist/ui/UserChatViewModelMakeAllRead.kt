/*
 * Asks the view model's repo to mark all read for one user key.
 */
package com.dradera.msgrecovery.chatlist.ui

object UserChatViewModelMakeAllRead {
  suspend fun makeAllReadBody(userKey: String,
      viewModel: UserChatViewModel) {
    viewModel.repo.markAllRead(userKey)
  }
}
