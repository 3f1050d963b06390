package com.dradera.recoverdata.nosave.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine ChatManagerViewModel.insertContact starts (ChatManagerViewModel.kt: insertContact). */
final class ChatManagerViewModel$insertContact$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChatManagerViewModel viewModel;
    private final String phoneNumber;

    ChatManagerViewModel$insertContact$1(ChatManagerViewModel viewModel, String phoneNumber, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ChatManagerViewModelKt.insertContact(viewModel, phoneNumber, continuation);
    }
}
