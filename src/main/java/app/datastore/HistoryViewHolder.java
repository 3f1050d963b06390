/*
 * Row holder that keeps the inflated item_history binding, whose root is the item view, and the
 * owning adapter, which bind uses when creating click listeners.
 */
package app.datastore;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemHistoryBinding;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final HistoryAdapter adapter;
    public final ItemHistoryBinding binding;

    public HistoryViewHolder(HistoryAdapter adapter, ItemHistoryBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }

}
