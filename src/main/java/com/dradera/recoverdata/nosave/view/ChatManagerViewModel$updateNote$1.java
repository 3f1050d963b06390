package com.dradera.recoverdata.nosave.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine ChatManagerViewModel.updateNote starts (ChatManagerViewModel.kt: updateNote). */
final class ChatManagerViewModel$updateNote$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChatManagerViewModel viewModel;
    private final String note;

    ChatManagerViewModel$updateNote$1(ChatManagerViewModel viewModel, String note, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.note = note;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ChatManagerViewModelKt.updateNote(viewModel, note, continuation);
    }
}
