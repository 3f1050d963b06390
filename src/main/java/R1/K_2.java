/*
 * An adapter whose rows come from an f_2 differ. Submitted lists are diffed there and the item
 * count reads the differ's list. The final overrides send the type, bind and create calls to c, g
 * and h.
 */
package R1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * ListAdapter under its minified name: the list lives in the differ d (d.f is the current list);
 * c is getItemViewType, g onBindViewHolder, h onCreateViewHolder.
 */
public abstract class K_2 extends RecyclerView.Adapter<p0_2> implements adapters.ListAdapterBase {
    public final f_2 d;

    @SuppressWarnings("rawtypes")
    protected K_2(DiffUtil.ItemCallback diffCallback) {
        // Passing this lets the differ notify this adapter of the inserts, moves and removals it
        // computes.
        this.d = new f_2(this, diffCallback);
    }

    /** Diffs the list against the shown one and updates the rows (ListAdapter.submitList). */
    @Override
    @SuppressWarnings("rawtypes")
    public void submitList(List list) {
        d.submitList(list);
    }

    @SuppressWarnings("rawtypes")
    public void submitList(List list, Runnable commitCallback) {
        // commitCallback runs once the new list is in place.
        d.submitList(list, commitCallback);
    }

    public List<Object> getCurrentList() {
        return d.getCurrentList();
    }

    @Override
    public int getItemCount() {
        // Reads d.f, which is empty until the first submitted list is committed, so the count is 0
        // before then.
        return d.f.size();
    }

    /** getItemViewType */
    public int c(int position) {
        // By default every row has view type 0; subclasses override c to return more types.
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    /** onBindViewHolder */
    public abstract void g(p0_2 holder, int position);

    /** onCreateViewHolder */
    public abstract p0_2 h(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(p0_2 holder, int position) {
        g(holder, position);
    }

    @Override
    public final p0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h(parent, viewType);
    }
}
