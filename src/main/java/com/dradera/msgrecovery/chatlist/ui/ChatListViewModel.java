/*
 * Keeps the chat list's state in separate value holders (items, loading, refreshing, deleting,
 * all-selected) and merges them into one UI state in the view model scope. Select and unselect
 * calls rebuild the whole item list from copies whose selected flag changed, store it, and then
 * set allSelected from the new list. Loading runs as a coroutine. loadUsers keeps its job, so a
 * repeated call cancels the earlier run first.
 */
package com.dradera.msgrecovery.chatlist.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dradera.msgrecovery.data.chat.repo.LocalChatsRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.k;

import M8.p_2;

import chatlist.ui.support.ChatItem2;
import chatlist.ui.support.ShortChatItem;
import chatlist.ui.support.ChatListUiState;
import chatlist.ui.support.UiStateFlow;

public final class ChatListViewModel extends ViewModel {
    public final LocalChatsRepository repo;
    public final k chatItems;
    public final k isLoading;
    public final k isRefreshing;
    public final k isDeleting;
    public final k allSelected;
    public final UiStateFlow<ChatListUiState> uiState;
    /** The selection-mode flag of the list under the name the screen uses (the deleting flag). */
    public final k selectionMode;

    public ChatListViewModel(LocalChatsRepository repo) {

        this.repo = repo;
        List emptyList = EmptyList.INSTANCE;
        this.chatItems = p_2.c(emptyList);
        this.isLoading = p_2.c(false);
        this.isRefreshing = p_2.c(false);
        this.isDeleting = p_2.c(false);
        this.allSelected = p_2.c(false);
        this.selectionMode = this.isDeleting;
        // The initial state passed here is an empty list with all four flags false.
        this.uiState = UiStateFlow.stateIn(FlowKt.combine(this.chatItems, this.isLoading, this.isRefreshing, this.isDeleting, this.allSelected, new ChatListViewModel$uiState$1(null)), ViewModelKt.getViewModelScope(this), new ChatListUiState(emptyList, false, false, false, false));
    }

    public final void unselectAll() {
        // Builds a new list from a copy of the current items with every selected flag cleared, and
        // then forces allSelected to false. An empty list stays empty.
        List selected = CollectionsKt.toMutableList((Collection) this.chatItems.getValue());
        Collection unselected = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
        Iterator iterator = selected.iterator();

        Object item;
        while(iterator.hasNext()) {
            item = iterator.next();
            ChatItem2 it = (ChatItem2)item;
            unselected.add(ChatItem2.withSelection(it,false));
        }

        List selected2 = (List)unselected;

        // The retry loop reads the current value again until compareAndSet succeeds, but it always
        // stores the list computed above, so anything another caller wrote in between is replaced.
        do {
            item = this.chatItems.getValue();
        } while(!this.chatItems.compareAndSet((List) item, selected2));

        do {
            item = this.allSelected.getValue();
        } while(!this.allSelected.compareAndSet((Boolean) item, false));

    }

    public final void getUsers() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatListViewModel$getUsers$1(this, null));
    }

    public final void selectChat(ShortChatItem chatItem) {

        List selected = CollectionsKt.toMutableList((Collection) this.chatItems.getValue());
        Collection updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
        Iterator iterator = selected.iterator();

        Object item;
        while(iterator.hasNext()) {
            item = iterator.next();
            ChatItem2 it = (ChatItem2)item;
            // Matching is by summary.id, so every item that shares the given chat's id is marked
            // selected. An id that matches nothing leaves the items unchanged, but the list is
            // still stored again.
            if (Intrinsics.areEqual(it.summary.id, chatItem.summary.id)) {
                it = ChatItem2.withSelection(it, true);
            }

            updated.add(it);
        }

        List selected2 = (List)updated;

        do {
            item = this.chatItems.getValue();
        } while(!this.chatItems.compareAndSet((List) item, selected2));

        // allSelected becomes true only when every chat is selected
        boolean everySelected;
        // Example: with three items of which two are already selected, selecting the third means
        // the scan finds no unselected item, so it stores true. An empty list also yields true.
        do {
            item = this.allSelected.getValue();
            everySelected = true;
            for (Object element : selected2) {
                if (!((ChatItem2) element).selected) {
                    everySelected = false;
                    break;
                }
            }
        } while(!this.allSelected.compareAndSet((Boolean) item, everySelected));

    }

    public final void unselectChat(ShortChatItem chatItem) {

        List selected = CollectionsKt.toMutableList((Collection) this.chatItems.getValue());
        Collection updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
        Iterator iterator = selected.iterator();

        Object item;
        while(iterator.hasNext()) {
            item = iterator.next();
            ChatItem2 it = (ChatItem2)item;
            if (Intrinsics.areEqual(it.summary.id, chatItem.summary.id)) {
                it = ChatItem2.withSelection(it, false);
            }

            updated.add(it);
        }

        List selected2 = (List)updated;

        do {
            item = this.chatItems.getValue();
        } while(!this.chatItems.compareAndSet((List) item, selected2));

        // allSelected is set to false without scanning the list, even when the id matched no item.
        do {
            item = this.allSelected.getValue();
        } while(!this.allSelected.compareAndSet((Boolean) item, false));

    }

    /** Starts (or restarts) following the conversations of the Chat table. */
    public final void loadUsers() {
        // Cancelling first keeps repeated calls from leaving several copies of the load running.
        // getUsers starts the same coroutine but keeps no job, so a run started there is not
        // cancelled here.
        if (this.loadJob != null) {
            this.loadJob.cancel(null);
        }
        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatListViewModel$getUsers$1(this, null));
    }

    public final void loadChats() {
        loadUsers();
    }

    /** Unselects every chat (the screen's name for unselectAll). */
    public final void clearSelection() {
        unselectAll();
    }

    public final void deselectChat(ShortChatItem chatItem) {
        unselectChat(chatItem);
    }

    /**
     * Job from the latest loadUsers call; it is null until the first call.
     */
    private kotlinx.coroutines.Job loadJob;
}
