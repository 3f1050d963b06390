/*
 * Base class for the rows of one conversation; it adds nothing to PositionHolder, so its rows
 * report their position, or null, the same way.
 */
package chatdetail;

import android.view.View;

import chatlist.PositionHolder;

/** A row of a conversation's chat list (ClickHandler kind 5 reads its position at tap time). */
public abstract class ChatViewHolder extends PositionHolder {
    public ChatViewHolder(View itemView) {
        super(itemView);
    }
}
