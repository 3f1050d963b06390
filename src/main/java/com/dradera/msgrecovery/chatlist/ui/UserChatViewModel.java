/*
 * Holds the state of one conversation's list: items, loading, refreshing, all-selected and
 * deleting flags, merged into one UI state in the view model scope. Loading, marking as read and
 * deleting each run as a coroutine launched from here. getAllMsgsOfUser remembers the user id and
 * its job, so refresh can reload that user and a new load cancels the old one. Selecting by
 * position copies the list, replaces one item with a copy whose flag changed, and stores both
 * allSelected and the list.
 */
package com.dradera.msgrecovery.chatlist.ui;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dradera.msgrecovery.data.chat.repo.LocalChatsRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.k;

import M8.p_2;

import chatlist.ui.support.ChatItem;
import chatlist.ui.support.UiStateFlow;
import model.UserChatUiState;

public final class UserChatViewModel extends ViewModel {
    public final LocalChatsRepository repo;
    public final Context context;
    public final k chats;
    public final k isLoading;
    public final k isRefreshing;
    public final k allSelected;
    public final k isDeleting;
    public final UiStateFlow<UserChatUiState> uiState;
    /** The same flows and context under the names the fragment's helpers read. */
    public final k messages;
    public final k _isRefreshing;
    public final Context appContext;
    /** The conversation loaded last, and the collection of its messages. */
    private String loadedUser;
    private Job loadJob;

    public UserChatViewModel(LocalChatsRepository repo, Context context) {


        this.repo = repo;
        this.context = context;
        List emptyList = EmptyList.INSTANCE;
        this.chats = p_2.c(emptyList);
        this.isLoading = p_2.c(false);
        this.isRefreshing = p_2.c(false);
        this.allSelected = p_2.c(false);
        this.isDeleting = p_2.c(false);
        // messages and _isRefreshing are the same objects as chats and isRefreshing, not copies,
        // so a write through one name is seen through the other.
        this.messages = this.chats;
        this._isRefreshing = this.isRefreshing;
        this.appContext = context;
        // The initial state is an empty list with every flag false.
        this.uiState = UiStateFlow.stateIn(FlowKt.combine(this.chats, this.isLoading, this.isRefreshing, this.allSelected,this.isDeleting, new UserChatViewModel$uiState$1(null)), ViewModelKt.getViewModelScope(this), new UserChatUiState(emptyList, false, false, false, false));

    }

    public final void deleteSelectedChats() {
        // Takes the selected items before launching, so the coroutine gets only what was selected
        // at call time. The selection itself is not cleared here.
        Iterable chatList = (Iterable) this.chats.getValue();
        ArrayList selectedChats = new ArrayList();

        for (Object chat : chatList) {
            if (((ChatItem) chat).selected) {
                selectedChats.add(chat);
            }
        }

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserChatViewModel$deleteSelectedChats$1(selectedChats, this, null));

    }

    public final void unselectAll() {
        // A copy with every item's selected flag cleared replaces the list, and allSelected
        // becomes false.
        List souce = CollectionsKt.toMutableList((Collection)this.chats.getValue());
        Collection unselected = new ArrayList(CollectionsKt.collectionSizeOrDefault(souce, 10));
        Iterator iterator = souce.iterator();

        Object item;
        while(iterator.hasNext()) {
            item = iterator.next();
            ChatItem it = (ChatItem)item;
            unselected.add(ChatItem.withSelection(it, false));
        }

        List newList = (List)unselected;

        do {
            // The retry loop always stores newList, whatever another caller wrote between the read
            // and the swap.
            item = this.chats.getValue();
        } while(!this.chats.compareAndSet((List) item, newList));

        do {
            item = this.allSelected.getValue();
        } while(!this.allSelected.compareAndSet((Boolean) item, false));

    }

    public final void getAllMsgsOfUser(String userId) {
        // A new load replaces the collection of the previous one.
        if (this.loadJob != null) {
            this.loadJob.cancel(null);
        }
        // The id is stored before the launch, so refresh reloads this user even if the coroutine
        // has not started yet.
        this.loadedUser = userId;
        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserChatViewModel$getAllMsgsOfUser$1(this, userId, null));
    }

    public final void makeAllRead(String userId) {
        // No job is kept for this call, so each repeated call starts its own coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserChatViewModel$makeAllRead$1(this, userId, null));
    }

    public final void selectChat(int position) {
        List includes = CollectionsKt.toMutableList((Collection) this.chats.getValue());
        // position indexes the current list directly. A value below 0, or at or above the list
        // size, makes get throw IndexOutOfBoundsException before any state changes.
        includes.set(position, ChatItem.withSelection((ChatItem)includes.get(position), true));

        // allSelected becomes true only when every chat is selected
        Object previous;
        boolean everySelected;
        // allSelected is stored before the list, so for a moment it can reflect the new selection
        // while chats still holds the old one. Example: with four items and three selected,
        // selecting the fourth finds none unselected and stores true.
        do {
            previous = this.allSelected.getValue();
            everySelected = true;
            for (Object element : includes) {
                if (!((ChatItem) element).selected) {
                    everySelected = false;
                    break;
                }
            }
        } while(!this.allSelected.compareAndSet((Boolean) previous, everySelected));

        do {
            previous = this.chats.getValue();
        } while(!this.chats.compareAndSet((List) previous, includes));

    }

    public final void unselectChat(int position) {
        List includes = CollectionsKt.toMutableList((Collection) this.chats.getValue());
        includes.set(position, ChatItem.withSelection((ChatItem)includes.get(position), false));

        Object previous;
        // Cleared without a check, since the item at position is now unselected.
        do {
            previous = this.allSelected.getValue();
        } while(!this.allSelected.compareAndSet((Boolean) previous, false));

        do {
            previous = this.chats.getValue();
        } while(!this.chats.compareAndSet((List) previous, includes));

    }

    /** Loads (and keeps following) every message of one conversation. */
    public final void loadMessagesOfUser(String userId) {
        getAllMsgsOfUser(userId);
    }

    /** Loads the last conversation again. */
    public final void refresh() {
        // Does nothing until getAllMsgsOfUser has been called at least once.
        if (this.loadedUser != null) {
            getAllMsgsOfUser(this.loadedUser);
        }
    }

    public final void markAllRead(String userId) {
        makeAllRead(userId);
    }

    public final void deleteSelected() {
        deleteSelectedChats();
    }

    public final void deselectChat(int position) {
        unselectChat(position);
    }
}
