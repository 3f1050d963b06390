/*
 * View holder for one row of RecoveredItemsAdapter, keeping both the row's binding and the adapter
 * for bind code.
 */
package video.ui;

import app.quabevio.RecoveredItemsAdapter;

import databinding.ItemImageBinding;

import recycler.ViewHolderBase;

public final class ItemViewHolder extends ViewHolderBase {
    public final RecoveredItemsAdapter host;
    public final ItemImageBinding binding;

    public ItemViewHolder(RecoveredItemsAdapter recoveredItemsAdapter, ItemImageBinding itemBinding) {
        super(itemBinding.root);
        this.host = recoveredItemsAdapter;
        this.binding = itemBinding;
    }
}
