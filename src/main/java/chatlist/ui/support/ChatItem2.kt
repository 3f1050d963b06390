package chatlist.ui.support

/**
 * A conversation row of the chat list with its selection flag; [summary] and [selected] are the
 * names the Java callers read.
 */
data class ChatItem2(
    @JvmField val chatSummary: ChatSummary,
    @JvmField val isSelected: Boolean
) {
    @JvmField
    val summary: ChatSummary = chatSummary

    @JvmField
    val selected: Boolean = isSelected

    companion object {
        /** A copy of the row with the given selection flag. */
        @JvmStatic
        fun withSelection(item: ChatItem2, selected: Boolean): ChatItem2 = item.copy(isSelected = selected)
    }
}
