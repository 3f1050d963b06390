package com.dradera.recoverdata.nosave.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine ChatManagerViewModel.clearHistory starts (ChatManagerViewModel.kt: clearHistory). */
final class ChatManagerViewModel$clearHistory$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChatManagerViewModel viewModel;

    ChatManagerViewModel$clearHistory$1(ChatManagerViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ChatManagerViewModelKt.clearHistory(viewModel, continuation);
    }
}
