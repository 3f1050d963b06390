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
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import chatlist.ui.support.ChatItem;
import model.UserChatUiState;

/**
 * Holds the chats shown for one user plus the flags, merged into a single ui state.
 */
public final class UserChatViewModel extends ViewModel {
    public final LocalChatsRepository repo;
    public final Context context;
    public final MutableStateFlow<List<ChatItem>> chats;
    public final MutableStateFlow<Boolean> isLoading;
    public final MutableStateFlow<Boolean> isRefreshing;
    public final MutableStateFlow<Boolean> allSelected;
    public final MutableStateFlow<Boolean> isDeleting;
    public final StateFlow<UserChatUiState> uiState;

    public UserChatViewModel(LocalChatsRepository repo, Context context) {


        this.repo = repo;
        this.context = context;
        List emptyList = EmptyList.INSTANCE;
        this.chats = StateFlowKt.MutableStateFlow(emptyList);
        this.isLoading = StateFlowKt.MutableStateFlow(false);
        this.isRefreshing = StateFlowKt.MutableStateFlow(false);
        this.allSelected = StateFlowKt.MutableStateFlow(false);
        this.isDeleting = StateFlowKt.MutableStateFlow(false);
        // The combine order differs from ChatListViewModel: allSelected comes before isDeleting,
        // and the initial state has to follow that order.
        this.uiState = FlowKt.stateIn(FlowKt.combine(this.chats, this.isLoading, this.isRefreshing, this.allSelected,this.isDeleting, new UserChatViewModel$uiState$1(null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new UserChatUiState(emptyList, false, false, false, false));

    }

    /**
     * Collects the selected chats and hands a copy to the coroutine; an empty selection is still
     * passed on.
     */
    public final void deleteSelectedChats() {
        Iterable chatList = (Iterable) this.chats.getValue();
        ArrayList selectedChats = new ArrayList();

        for (Object chat : chatList) {
            if (((ChatItem) chat).selected) {
                selectedChats.add(chat);
            }
        }

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserChatViewModel$deleteSelectedChats$1(selectedChats, this, null));

    }

    /**
     * Same as ChatListViewModel.unselectAll: a fresh list with every selection cleared, then
     * allSelected reset.
     */
    public final void unselectAll() {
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
            item = this.chats.getValue();
        } while(!this.chats.compareAndSet((List) item, newList));

        do {
            item = this.allSelected.getValue();
        } while(!this.allSelected.compareAndSet((Boolean) item, false));

    }

    public final void getAllMsgsOfUser(String userId) {

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserChatViewModel$getAllMsgsOfUser$1(this, userId, null));
    }

    public final void makeAllRead(String userId) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserChatViewModel$makeAllRead$1(this, userId, null));
    }

    /**
     * Position indexes the current chats list; an index out of range throws from set or get.
     */
    public final void selectChat(int position) {
        List includes = CollectionsKt.toMutableList((Collection) this.chats.getValue());
        includes.set(position, ChatItem.withSelection((ChatItem)includes.get(position), true));

        // allSelected becomes true only when every chat is selected
        Object previous;
        boolean everySelected;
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

    /**
     * Clears one position; allSelected is reset before the new list is stored.
     */
    public final void unselectChat(int position) {
        List includes = CollectionsKt.toMutableList((Collection) this.chats.getValue());
        includes.set(position, ChatItem.withSelection((ChatItem)includes.get(position), false));

        Object previous;
        do {
            previous = this.allSelected.getValue();
        } while(!this.allSelected.compareAndSet((Boolean) previous, false));

        do {
            previous = this.chats.getValue();
        } while(!this.chats.compareAndSet((List) previous, includes));

    }
}
