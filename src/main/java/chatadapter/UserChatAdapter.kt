/*
 * A ListAdapter that diffs chat rows by message id and equality. It binds the message text, a
 * short local time and the selection check, and reports taps and long presses with the row's
 * current position. selectionMode is a plain property: changing it rebinds nothing, so the caller
 * must refresh the list for the checks to show or hide.
 */
package chatadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import chatlist.ui.support.ChatItem
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import java.text.DateFormat
import java.util.Date

/**
 * The messages of one contact. A tap goes to [onClick], a long press to [onLongClick], both with
 * the row and its position; in [selectionMode] each row shows whether it is selected.
 */
class UserChatAdapter(
    private val onClick: (ChatItem, Int) -> Any?,
    private val onLongClick: (ChatItem, Int) -> Any?
) : ListAdapter<ChatItem, UserChatAdapter.MessageHolder>(DIFF) {

    var selectionMode: Boolean = false

    class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val message: TextView = view.findViewById(R.id.tv_message)
        val time: TextView = view.findViewById(R.id.tv_time)
        val check: ImageView = view.findViewById(R.id.iv_selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder =
        MessageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_user_chat, parent, false))

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val item = getItem(position)
        holder.message.text = item.chat.message
        // chat.time is read as milliseconds since the epoch and shown in the device locale's short
        // time style, such as 3:45 PM.
        holder.time.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(item.chat.time))
        holder.check.visibility = if (selectionMode) View.VISIBLE else View.GONE
        holder.check.isSelected = item.selected
        holder.itemView.isActivated = item.selected
        // The position is read at click time because rows can move after binding; NO_POSITION
        // means the row is leaving the list, and the click is dropped.
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onClick(getItem(at), at)
        }
        holder.itemView.setOnLongClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onLongClick(getItem(at), at)
            // Returning true consumes the long press, so no tap fires after it.
            true
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ChatItem>() {
            override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem) = oldItem.chat.id == newItem.chat.id
            // A row whose new item equals the old one is not rebound, so only a change that makes
            // ChatItem unequal reaches the view.
            override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem) = oldItem == newItem
        }
    }
}
