/*
 * Wraps AsyncListDiffer and mirrors its current list in a public field, which a list listener
 * updates each time a submission is committed.
 */
package recycler;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * AsyncListDiffer with its current (read-only) list as a field: {@link #currentList} follows the
 * real differ, which diffs each submitted list against it off the main thread and tells the
 * adapter what changed.
 */
public final class ListDiffer {
    public final AsyncListDiffer<Object> asyncDiffer;
    /**
     * Starts empty, matching the differ's state before any submission.
     */
    public List<Object> currentList = Collections.emptyList();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ListDiffer(RecyclerView.Adapter adapter, DiffUtil.ItemCallback callback) {
        this.asyncDiffer = new AsyncListDiffer<Object>(adapter, callback);
        // The listener runs on the main thread after each commit, so currentList lags behind
        // submitList until the diff ends; a null submission arrives as an empty list.
        this.asyncDiffer.addListListener((previous, current) -> currentList = current);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void submitList(List list) {
        asyncDiffer.submitList(list);
    }

    public List<Object> getCurrentList() {
        return asyncDiffer.getCurrentList();
    }
}
