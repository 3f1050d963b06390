/*
 * Coroutine body that loads every message of one user; it keeps the user id captured at launch and
 * runs getAllMsgsOfUserBody with it.
 */
package com.dradera.msgrecovery.chatlist.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine started by UserChatViewModel.getAllMsgsOfUser: runs UserChatViewModelGetAllMsgsOfUser.getAllMsgsOfUserBody. */
final class UserChatViewModel$getAllMsgsOfUser$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final UserChatViewModel viewModel;
    private final String userId;

    UserChatViewModel$getAllMsgsOfUser$1(UserChatViewModel viewModel, String userId, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The continuation is handed on, so the body suspends until the messages are loaded.
        return UserChatViewModelGetAllMsgsOfUser.INSTANCE.getAllMsgsOfUserBody(userId, viewModel, continuation);
    }
}
