/*
 * Row holder that keeps the inflated date-row binding and passes its root view to RecyclerHolder.
 */
package chatdetail;

import itembinding.ItemDateBinding;
import recycler.RecyclerHolder;

public final class DateViewHolder extends RecyclerHolder {
    public final ItemDateBinding binding;

    public DateViewHolder(ItemDateBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
