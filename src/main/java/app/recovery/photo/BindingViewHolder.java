/*
 * Wraps an ItemBinding in a RecyclerHolder, passing its root (cast to FrameLayout) as the item
 * view and keeping the binding for later access.
 */
package app.recovery.photo;

import recycler.RecyclerHolder;

import android.widget.FrameLayout;

import photos.ItemBinding;

public final class BindingViewHolder extends RecyclerHolder {
    public final ItemBinding binding;

    public BindingViewHolder(ItemBinding itemBinding) {
        super((FrameLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
