/*
 * Built from the adapter and the cell binding; the binding's root becomes the holder's item view.
 */
package photos;

import R1.p0_2;

import app.quabevio.RecoveredItemsAdapter;

import databinding.ItemImageBinding;

/** A cell of the WhatsApp photos grid: its adapter and the item_wa_photo binding. */
public final class PhotoViewHolder extends p0_2 {
    public final RecoveredItemsAdapter adapter;
    public final ItemImageBinding binding;

    public PhotoViewHolder(RecoveredItemsAdapter adapter, ItemImageBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    /** The adapter position, or null once the cell is unbound. */
    public Integer position() {
        // A result of -1 becomes null, so callers null-check instead of comparing with -1; any
        // other value passes through.
        int position = getBindingAdapterPosition();
        return position == -1 ? null : position;
    }
}
