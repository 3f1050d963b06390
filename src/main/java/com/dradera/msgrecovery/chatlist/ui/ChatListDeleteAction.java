/*
 * Runs the confirm step of deleting from the chat list. It gathers the chat items whose selected
 * flag is set and launches the view model's deletion coroutine with that snapshot. It then clears
 * the selection and dismisses the confirmation dialog. The snapshot must be taken before
 * unselectAll runs, because that call clears the flags it reads.
 */
package com.dradera.msgrecovery.chatlist.ui;

import androidx.lifecycle.u_2;

import dialog.ConfirmDialog;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.a_2;

import chatlist.ui.support.ChatItem2;

public final class ChatListDeleteAction implements Function0 {
    public final ChatListFragment fragment;

    @Override
    public final Object invoke() {
        ChatListFragment chatListFragment = this.fragment;
        ChatListViewModel viewModel = chatListFragment.getViewModel();
        Iterable chatItems = (Iterable) viewModel.chatItems.l();
        ArrayList selectedItems = new ArrayList();

        for (Object item : chatItems) {
            if (((ChatItem2) item).selected) {
                selectedItems.add(item);
            }
        }

        // The coroutine gets the list built above, not the live state, so clearing the selection
        // right after this does not change which items it receives.
        a_2.e(u_2.h(viewModel), null, null, new ChatListViewModel$deleteSelectedChats$1(selectedItems, viewModel, null), 3);

        ChatListViewModel currentViewModel = chatListFragment.getViewModel();
        do {
        } while(!currentViewModel.isDeleting.k(currentViewModel.isDeleting.l(), false));

        currentViewModel.unselectAll();
        ((ConfirmDialog)chatListFragment.bootstrapLazy.getValue()).dismiss();
        return Unit.INSTANCE;
    }

    public ChatListDeleteAction(ChatListFragment fragment) {
        this.fragment = fragment;
    }
}
