/*
 * Row value for the chat list: a summary plus a selection flag, with value equality written by
 * hand because the class is open and not a data class.
 */
package chatlist.ui.support

/**
 * A conversation row of the chat list: the conversation's summary and whether the row is selected.
 * [summary]/[selected] are the same values under the names other callers read.
 */
open class ShortChatItem(
    @JvmField val chatSummary: ChatSummary,
    @JvmField val isSelected: Boolean
) {
    @JvmField
    val summary: ChatSummary = chatSummary

    @JvmField
    val selected: Boolean = isSelected

    /**
     * Uses an is-check rather than a class comparison, so a ChatItem2 equals a ShortChatItem with
     * the same summary and flag.
     */
    override fun equals(other: Any?): Boolean =
        other is ShortChatItem && other.chatSummary == chatSummary && other.isSelected == isSelected

    /**
     * Consistent with equals: items with equal summaries and flags get the same hash.
     */
    override fun hashCode(): Int = chatSummary.hashCode() * 31 + isSelected.hashCode()

    override fun toString(): String = "ShortChatItem(summary=$chatSummary, isSelected=$isSelected)"
}
