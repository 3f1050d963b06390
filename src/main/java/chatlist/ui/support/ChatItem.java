/*
 * Holds a chat and its selection flag as an immutable value that is compared by both fields.
 * withSelection builds a new item with another flag and leaves the original unchanged.
 */
package chatlist.ui.support;

import kotlin.jvm.internal.Intrinsics;

import chatmodel.Chat;

public final class ChatItem {
    public final Chat chat;
    public final boolean selected;
    public ChatItem(Chat chat, boolean selected) {
        Intrinsics.checkNotNullParameter(chat, "chat");
        this.chat = chat;
        this.selected = selected;
    }

    public static ChatItem withSelection(ChatItem item, boolean selected) {
        Chat chat = item.chat;
        Intrinsics.checkNotNullParameter(chat, "chat");
        return new ChatItem(chat, selected);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatItem)) {
            return false;
        }
        ChatItem chatItem = (ChatItem) obj;
        if (!Intrinsics.areEqual(this.chat, chatItem.chat)) {
            return false;
        }
        return this.selected == chatItem.selected;
    }

    public int hashCode() {
        // The hash is 31 times the chat's hash plus Boolean.hashCode, which is 1231 for true and
        // 1237 for false, so it uses the same two fields as equals.
        return Boolean.hashCode(this.selected) + (this.chat.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ChatItem(chat=");
        sb.append(this.chat);
        sb.append(", isSelected=");
        sb.append(this.selected);
        sb.append(')');
        return sb.toString();
    }
}
