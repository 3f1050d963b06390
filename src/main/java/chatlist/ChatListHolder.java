/*
 * Base for a chat list adapter, holding the tap callback and the rows it shows. setItems replaces
 * the rows and redraws the list, and getItemCount reads the count from the same list, so
 * subclasses bind from listState.items.
 */
package chatlist;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * A chat rows adapter as its row click handlers (ClickHandler kinds 1 and 5) read it: the row tap
 * callback ({@link #onItemClick}, a two-argument function: the row's item and its key or position)
 * and the rows it shows ({@code listState.items}).
 */
public abstract class ChatListHolder<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Object onItemClick;
    /**
     * Starts as an empty list, so the adapter shows zero rows until setItems is first called.
     */
    public final Rows listState = new Rows();

    protected ChatListHolder(Object onItemClick) {
        this.onItemClick = onItemClick;
    }

    /** Shows {@code items}. */
    @SuppressWarnings("rawtypes")
    public void setItems(List items) {
        // The caller's list is kept by reference, not copied, so later edits to it show up only
        // after another notify.
        listState.items = items;
        // Rebinds every visible row and drops item animations, since RecyclerView is told nothing
        // about which rows changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listState.items.size();
    }

    /** The rows shown. */
    public static final class Rows {
        @SuppressWarnings("rawtypes")
        public List items = Collections.emptyList();
    }
}
