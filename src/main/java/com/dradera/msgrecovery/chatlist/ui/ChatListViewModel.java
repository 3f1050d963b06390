package com.dradera.msgrecovery.chatlist.ui;

import M8.l;
import M8.p_2;
import M8.r_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import com.dradera.msgrecovery.data.chat.repo.LocalChatsRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.a_2;
import kotlinx.coroutines.flow.d_2;
import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.k;

import m8.j_2;

import chatlist.ui.support.ChatItem2;
import chatlist.ui.support.ChatListUiState;

/**
 * Holds the chat list and the flags behind the list screen and merges them into a single ui state.
 */
public final class ChatListViewModel extends ViewModel {
    public final LocalChatsRepository repo;
    public final k chatItems;
    public final k isLoading;
    public final k isRefreshing;
    public final k isDeleting;
    public final k allSelected;
    public final l uiState;

    public ChatListViewModel(LocalChatsRepository repo) {

        this.repo = repo;
        EmptyList emptyList = EmptyList.a;
        this.chatItems = p_2.c(emptyList);
        this.isLoading = p_2.c(false);
        this.isRefreshing = p_2.c(false);
        this.isDeleting = p_2.c(false);
        this.allSelected = p_2.c(false);
        // The five sources are combined in this order, and the initial state matches their start
        // values: empty list, all flags false.
        this.uiState = d_2.l(new h_2(new M8.c_2[]{this.chatItems, this.isLoading, this.isRefreshing, this.isDeleting, this.allSelected}, new ChatListViewModel$uiState$1(null)), u_2.h(this), r_2.a(2, 5000L), new ChatListUiState(emptyList, false, false, false, false));
    }

    /**
     * Rebuilds every item with selected set to false and resets allSelected.
     */
    public final void unselectAll() {
        // Works on a copy so the list already held in chatItems is never changed in place.
        List selected = m8.h_2.y0((Collection) this.chatItems.l());
        // Presizes to the source size, taking 10 when it is not a collection.
        Collection unselected = new ArrayList(j_2.a0(selected, 10));
        Iterator iterator = selected.iterator();

        Object item;
        while(iterator.hasNext()) {
            item = iterator.next();
            ChatItem2 it = (ChatItem2)item;
            unselected.add(ChatItem2.withSelection(it,false));
        }

        List selected2 = (List)unselected;

        // Retries until k takes the new list, which replaces whatever was current at that moment.
        do {
            item = this.chatItems.l();
        } while(!this.chatItems.k(item, selected2));

        do {
            item = this.allSelected.l();
        } while(!this.allSelected.k(item, false));

    }

    public final void getUsers() {
        a_2.e(u_2.h(this), null, null, new ChatListViewModel$getUsers$1(this, null), 3);
    }

    /**
     * Marks every item whose summary id matches, so duplicate ids are all selected together.
     */
    public final void selectChat(ChatItem2 chatItem) {

        List selected = m8.h_2.y0((Collection) this.chatItems.l());
        Collection updated = new ArrayList(j_2.a0(selected, 10));
        Iterator iterator = selected.iterator();

        Object item;
        while(iterator.hasNext()) {
            item = iterator.next();
            ChatItem2 it = (ChatItem2)item;
            if (Intrinsics.a(it.summary.id, chatItem.summary.id)) {
                it = ChatItem2.withSelection(it, true);
            }

            updated.add(it);
        }

        List selected2 = (List)updated;

        do {
            item = this.chatItems.l();
        } while(!this.chatItems.k(item, selected2));

        // allSelected becomes true only when every chat is selected
        boolean everySelected;
        // For an empty list the check stays true, so allSelected is set even with nothing shown.
        do {
            item = this.allSelected.l();
            everySelected = true;
            for (Object element : selected2) {
                if (!((ChatItem2) element).selected) {
                    everySelected = false;
                    break;
                }
            }
        } while(!this.allSelected.k(item, everySelected));

    }

    /**
     * A single deselect always clears allSelected, since at least the given chat is now
     * unselected.
     */
    public final void unselectChat(ChatItem2 chatItem) {

        List selected = m8.h_2.y0((Collection) this.chatItems.l());
        Collection updated = new ArrayList(j_2.a0(selected, 10));
        Iterator iterator = selected.iterator();

        Object item;
        while(iterator.hasNext()) {
            item = iterator.next();
            ChatItem2 it = (ChatItem2)item;
            if (Intrinsics.a(it.summary.id, chatItem.summary.id)) {
                it = ChatItem2.withSelection(it, false);
            }

            updated.add(it);
        }

        List selected2 = (List)updated;

        do {
            item = this.chatItems.l();
        } while(!this.chatItems.k(item, selected2));

        do {
            item = this.allSelected.l();
        } while(!this.allSelected.k(item, false));

    }
}
