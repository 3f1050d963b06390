package com.dradera.msgrecovery.chatlist.ui;

import M8.l;
import M8.p_2;
import M8.r_2;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import com.dradera.msgrecovery.data.chat.repo.LocalChatsRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.a_2;
import kotlinx.coroutines.flow.d_2;
import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.k;

import m8.j_2;

import chatlist.ui.support.ChatItem;
import model.UserChatUiState;

/**
 * Holds the chats shown for one user plus the flags, merged into a single ui state.
 */
public final class UserChatViewModel extends ViewModel {
    public final LocalChatsRepository repo;
    public final Context context;
    public final k chats;
    public final k isLoading;
    public final k isRefreshing;
    public final k allSelected;
    public final k isDeleting;
    public final l uiState;

    public UserChatViewModel(LocalChatsRepository repo, Context context) {


        this.repo = repo;
        this.context = context;
        EmptyList emptyList = EmptyList.a;
        this.chats = p_2.c(emptyList);
        this.isLoading = p_2.c(false);
        this.isRefreshing = p_2.c(false);
        this.allSelected = p_2.c(false);
        this.isDeleting = p_2.c(false);
        // The combine order differs from ChatListViewModel: allSelected comes before isDeleting,
        // and the initial state has to follow that order.
        this.uiState = d_2.l(new h_2(new M8.c_2[]{this.chats, this.isLoading, this.isRefreshing, this.allSelected,this.isDeleting}, new UserChatViewModel$uiState$1(null)), u_2.h(this), r_2.a(2, 5000L), new UserChatUiState(emptyList, false, false, false, false));

    }

    /**
     * Collects the selected chats and hands a copy to the coroutine; an empty selection is still
     * passed on.
     */
    public final void deleteSelectedChats() {
        Iterable chatList = (Iterable) this.chats.l();
        ArrayList selectedChats = new ArrayList();

        for (Object chat : chatList) {
            if (((ChatItem) chat).selected) {
                selectedChats.add(chat);
            }
        }

        a_2.e(u_2.h(this), null, null, new UserChatViewModel$deleteSelectedChats$1(selectedChats, this, null), 3);

    }

    /**
     * Same as ChatListViewModel.unselectAll: a fresh list with every selection cleared, then
     * allSelected reset.
     */
    public final void unselectAll() {
        List souce = m8.h_2.y0((Collection)this.chats.l());
        Collection unselected = new ArrayList(j_2.a0(souce, 10));
        Iterator iterator = souce.iterator();

        Object item;
        while(iterator.hasNext()) {
            item = iterator.next();
            ChatItem it = (ChatItem)item;
            unselected.add(ChatItem.withSelection(it, false));
        }

        List newList = (List)unselected;

        do {
            item = this.chats.l();
        } while(!this.chats.k(item, newList));

        do {
            item = this.allSelected.l();
        } while(!this.allSelected.k(item, false));

    }

    public final void getAllMsgsOfUser(String userId) {

        a_2.e(u_2.h(this), null, null, new UserChatViewModel$getAllMsgsOfUser$1(this, userId, null), 3);
    }

    public final void makeAllRead(String userId) {
        a_2.e(u_2.h(this), null, null, new UserChatViewModel$makeAllRead$1(this, userId, null), 3);
    }

    /**
     * Position indexes the current chats list; an index out of range throws from set or get.
     */
    public final void selectChat(int position) {
        List includes = m8.h_2.y0((Collection) this.chats.l());
        includes.set(position, ChatItem.withSelection((ChatItem)includes.get(position), true));

        // allSelected becomes true only when every chat is selected
        Object previous;
        boolean everySelected;
        do {
            previous = this.allSelected.l();
            everySelected = true;
            for (Object element : includes) {
                if (!((ChatItem) element).selected) {
                    everySelected = false;
                    break;
                }
            }
        } while(!this.allSelected.k(previous, everySelected));

        do {
            previous = this.chats.l();
        } while(!this.chats.k(previous, includes));

    }

    /**
     * Clears one position; allSelected is reset before the new list is stored.
     */
    public final void unselectChat(int position) {
        List includes = m8.h_2.y0((Collection) this.chats.l());
        includes.set(position, ChatItem.withSelection((ChatItem)includes.get(position), false));

        Object previous;
        do {
            previous = this.allSelected.l();
        } while(!this.allSelected.k(previous, false));

        do {
            previous = this.chats.l();
        } while(!this.chats.k(previous, includes));

    }
}
