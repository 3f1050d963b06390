/*
 * Adapter base that owns one ListDiffer built with this adapter, so diff results are sent back to
 * it; subclasses supply the item callback.
 */
package recycler;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * ListAdapter under the name the app's list adapters extend: rows are {@link RecyclerHolder}s,
 * the shown list lives in {@link #differ} ({@code differ.currentList}), and each submitted list is
 * diffed against it with the given item callback.
 */
public abstract class ListAdapterBase extends RecyclerView.Adapter<RecyclerHolder> implements adapters.ListAdapterBase {
    public final ListDiffer differ;

    @SuppressWarnings("rawtypes")
    protected ListAdapterBase(DiffUtil.ItemCallback diffCallback) {
        this.differ = new ListDiffer(this, diffCallback);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void submitList(List list) {
        // Returns before diffing ends; the count and rows change only once the differ publishes
        // the new list.
        differ.submitList(list);
    }

    @Override
    public int getItemCount() {
        // Reads the differ's mirrored list, which is empty until the first submission is
        // committed.
        return differ.currentList.size();
    }
}
