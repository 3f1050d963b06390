/*
 * Wraps an AsyncListDiffer for the given adapter and mirrors its committed list in f, which the
 * adapter reads for its item count.
 */
package R1;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * AsyncListDiffer under its minified name: f is the current list (read-only), kept in step with
 * the real differ, which diffs each submitted list against it and tells the adapter.
 */
public final class f_2 {
    public final AsyncListDiffer<Object> differ;
    /**
     * Starts empty, so the count is 0 before any list is submitted.
     */
    public List<Object> f = Collections.emptyList();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public f_2(RecyclerView.Adapter adapter, DiffUtil.ItemCallback callback) {
        this.differ = new AsyncListDiffer<Object>(adapter, callback);
        // The listener fires after each commit, so f matches the differ's list once a diff has
        // been applied; while a diff is still running, f holds the previous list.
        this.differ.addListListener((previous, current) -> f = current);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void submitList(List list) {
        // The diff runs off the main thread, and submitting the list instance already shown does
        // nothing.
        differ.submitList(list);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void submitList(List list, Runnable commitCallback) {
        differ.submitList(list, commitCallback);
    }

    public List<Object> getCurrentList() {
        return differ.getCurrentList();
    }
}
