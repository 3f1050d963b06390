/*
 * Chooses by the kind fixed at construction: kind 1 casts each item to ChatItem and takes its
 * chat's message, and every other kind uses String.valueOf, so a null item gives "null".
 */
package formatting;

import chatlist.ui.support.ChatItem;

import kotlin.jvm.functions.Function1;

/**
 * Maps a list row to the text it stands for when rows are joined into one text (kind 1: a chat
 * message row to its message; any other kind: the row's own text).
 */
public final class ItemTextMapper implements Function1<Object, CharSequence> {
    public final int kind;

    public ItemTextMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object item) {
        // Under kind 1, an item that is not a ChatItem throws ClassCastException.
        if (this.kind == 1) {
            return ((ChatItem) item).chat.message;
        }
        return String.valueOf(item);
    }
}
