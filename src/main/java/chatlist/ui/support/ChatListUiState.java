/*
 * Holds one immutable snapshot of the chat list screen: the chat items and four flags for empty,
 * loading, selection mode and all-selected. Equality, hashing and the text form each cover all
 * five fields, so two states built from equal lists and equal flags compare equal and hash alike.
 */
package chatlist.ui.support;

import java.util.List;

import app.util.DataClassHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ChatListUiState {
    public final List<ChatItem2> chats;
    public final boolean isAllSelected;
    public final boolean isEmpty;
    public final boolean isLoading;
    public final boolean isSelectionMode;

    /**
     * Arguments come in a different order from the field declarations. A null chats list is
     * rejected at once by checkNotNullParameter.
     */
    public ChatListUiState(List chats, boolean isEmpty, boolean isLoading, boolean isSelectionMode, boolean isAllSelected) {
        Intrinsics.checkNotNullParameter(chats, "chats");
        this.chats = chats;
        this.isEmpty = isEmpty;
        this.isLoading = isLoading;
        this.isSelectionMode = isSelectionMode;
        this.isAllSelected = isAllSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatListUiState)) {
            return false;
        }
        ChatListUiState chatListUiState = (ChatListUiState) obj;
        // Lists compare by their own equals, so element order and element equality both matter.
        if (!Intrinsics.areEqual(this.chats, chatListUiState.chats)) {
            return false;
        }
        if (this.isEmpty != chatListUiState.isEmpty) {
            return false;
        }
        if (this.isLoading != chatListUiState.isLoading) {
            return false;
        }
        if (this.isSelectionMode != chatListUiState.isSelectionMode) {
            return false;
        }
        if (this.isAllSelected == chatListUiState.isAllSelected) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the list hash times 31 and folds in isEmpty, isLoading and isSelectionMode
        // through hashWith with 31 each time. It then adds the hash of isAllSelected.
        return Boolean.hashCode(this.isAllSelected) + DataClassHelper.hashWith(DataClassHelper.hashWith(DataClassHelper.hashWith(this.chats.hashCode() * 31, 31, this.isEmpty), 31, this.isLoading), 31, this.isSelectionMode);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatListUiState(chats=");
        sb.append(this.chats);
        sb.append(", isEmpty=");
        sb.append(this.isEmpty);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isSelectionMode=");
        sb.append(this.isSelectionMode);
        sb.append(", isAllSelected=");
        return DataClassHelper.appendAndClose(sb, this.isAllSelected, ')');
    }
}
