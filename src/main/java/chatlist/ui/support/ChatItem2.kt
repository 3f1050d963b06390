/*
 * Concrete row type that adds only a factory that copies a row's summary with a new selection
 * flag, leaving the original row unchanged.
 */
package chatlist.ui.support

/**
 * The chat list's row as the view model builds it (a [ShortChatItem]).
 */
class ChatItem2(chatSummary: ChatSummary, isSelected: Boolean) : ShortChatItem(chatSummary, isSelected) {

    companion object {
        /** A copy of the row with the given selection flag. */
        @JvmStatic
        fun withSelection(item: ShortChatItem, selected: Boolean): ChatItem2 = ChatItem2(item.chatSummary, selected)
    }
}
