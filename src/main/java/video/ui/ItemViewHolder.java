package video.ui;

import app.quabevio.RecoveredItemsAdapter;

import databinding.ItemBinding;

import recycler.ViewHolderBase;

/**
 * Holds the adapter and the item binding; the root view goes to the base holder.
 */
public final class ItemViewHolder extends ViewHolderBase {
    public final RecoveredItemsAdapter host;
    public final ItemBinding binding;

    public ItemViewHolder(RecoveredItemsAdapter recoveredItemsAdapter, ItemBinding itemBinding) {
        super(itemBinding.root);
        this.host = recoveredItemsAdapter;
        this.binding = itemBinding;
    }
}
