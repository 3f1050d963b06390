package app.quabevio;

import R1.p0_2;

import databinding.ItemWaDocsBinding;

/**
 * Holder for one document row; it keeps the adapter so click handlers can reach it.
 */
public final class DocViewHolder extends p0_2 {
    public final RecoveredItemsAdapter adapter;
    public final ItemWaDocsBinding binding;

    public DocViewHolder(final RecoveredItemsAdapter adapter, final ItemWaDocsBinding binding) {
        super(binding.root);
        // The adapter field is set right after the super call (Java allows no earlier).
        this.adapter = adapter;
        this.binding = binding;
    }

    /** The adapter position, or null once the row is unbound. */
    public Integer position() {
        int position = getBindingAdapterPosition();
        return position == -1 ? null : position;
    }
}
