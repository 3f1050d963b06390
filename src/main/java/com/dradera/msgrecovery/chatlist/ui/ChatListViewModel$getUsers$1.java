/*
 * Coroutine body of the chat list's user load; it runs loadUsers for the view model.
 */
package com.dradera.msgrecovery.chatlist.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine started by ChatListViewModel.getUsers: runs loadUsers (LoadUsers.kt). */
final class ChatListViewModel$getUsers$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChatListViewModel viewModel;

    ChatListViewModel$getUsers$1(ChatListViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Handing on the continuation lets loadUsers suspend this body until it returns.
        return LoadUsersKt.loadUsers(viewModel, continuation);
    }
}
