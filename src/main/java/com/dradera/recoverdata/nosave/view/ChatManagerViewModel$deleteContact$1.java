package com.dradera.recoverdata.nosave.view;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine ChatManagerViewModel.deleteContact starts (ChatManagerViewModel.kt: deleteContact). */
final class ChatManagerViewModel$deleteContact$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ChatManagerViewModel viewModel;
    private final app.datastore.ContactItem contact;

    ChatManagerViewModel$deleteContact$1(ChatManagerViewModel viewModel, app.datastore.ContactItem contact, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.contact = contact;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ChatManagerViewModelKt.deleteContact(viewModel, contact, continuation);
    }
}
