/*
 * Binds recovered conversations to RecyclerView rows. ListAdapter diffs each submitted list by
 * conversation key, so rows keep their place across updates. isSelectionMode is read only while
 * binding, so the owner must resubmit or notify the adapter before rows redraw. Click callbacks
 * get the row's current item, looked up again when the tap happens.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import chatlist.ui.support.ChatItem2
import chatlist.ui.support.ShortChatItem
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import java.text.DateFormat
import java.util.Date

/**
 * The recovered conversations: sender, last message, time and unread count. A tap goes to
 * [onClick], a long press to [onLongClick], each with the row and its conversation key; in
 * [isSelectionMode] each row shows whether it is selected.
 */
class ChatListAdapter(
    private val onClick: (ShortChatItem, String) -> Any?,
    private val onLongClick: (ShortChatItem, String) -> Any?
) : ListAdapter<ChatItem2, ChatListAdapter.ChatHolder>(DIFF) {

    /**
     * Changing this flag does not redraw any rows by itself; it takes effect on the next bind.
     */
    var isSelectionMode: Boolean = false

    class ChatHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_sender_name)
        val message: TextView = view.findViewById(R.id.tv_last_message)
        val time: TextView = view.findViewById(R.id.tv_time)
        val unread: TextView = view.findViewById(R.id.tv_unread_count)
        val check: ImageView = view.findViewById(R.id.iv_selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHolder =
        ChatHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_list, parent, false))

    override fun onBindViewHolder(holder: ChatHolder, position: Int) {
        val item = getItem(position)
        val summary = item.summary
        // A conversation whose sender name is empty shows its conversation key instead.
        holder.name.text = summary.senderName.ifEmpty { summary.user }
        holder.message.text = summary.lastMessage
        // Short date and time in the device's default locale and time zone. lastMessageTime is
        // read as epoch milliseconds, as Date expects.
        holder.time.text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
            .format(Date(summary.lastMessageTime))
        holder.unread.text = summary.messageCount.toString()
        // The count shows only when it is positive and selection mode is off. For example, a row
        // with 5 messages in selection mode shows only the check mark.
        holder.unread.visibility = if (summary.messageCount > 0 && !isSelectionMode) View.VISIBLE else View.GONE
        holder.check.visibility = if (isSelectionMode) View.VISIBLE else View.GONE
        holder.check.isSelected = item.isSelected
        // Both the check mark and the whole row carry the selection flag, so state-aware drawables
        // on either one can reflect it.
        holder.itemView.isActivated = item.isSelected
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than captured at bind, because the list may
            // have shifted since then. A row being removed reports NO_POSITION, and its tap is
            // dropped.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) getItem(at).let { onClick(it, it.summary.user) }
        }
        holder.itemView.setOnLongClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) getItem(at).let { onLongClick(it, it.summary.user) }
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ChatItem2>() {
            // Rows are matched by conversation key, so a conversation whose text changed is
            // updated in place. Full equality then decides whether that row is rebound.
            override fun areItemsTheSame(oldItem: ChatItem2, newItem: ChatItem2) =
                oldItem.summary.user == newItem.summary.user

            override fun areContentsTheSame(oldItem: ChatItem2, newItem: ChatItem2) = oldItem == newItem
        }
    }
}
