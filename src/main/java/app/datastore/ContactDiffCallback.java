/*
 * Compares an old and a new list of ContactItem rows so that RecyclerView's DiffUtil can work out
 * the smallest set of updates. Two rows are the same item when their ids match, and they have the
 * same contents when id, phone and timestamp all match. logList and note are ignored, so a change
 * to only those fields is never reported as a content change.
 */
package app.datastore;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactDiffCallback extends DiffUtil.Callback {
    public final ArrayList oldItems;
    public final List newItems;

    public ContactDiffCallback(ArrayList oldList, List newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.oldItems = oldList;
        this.newItems = newList;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Both lists must hold a ContactItem at the given positions, or the cast throws.
        ContactItem oldItem = (ContactItem) this.oldItems.get(oldItemPosition);
        Long id = oldItem.id;
        ContactItem newItem = (ContactItem) this.newItems.get(newItemPosition);
        return Intrinsics.areEqual(id, newItem.id) && Intrinsics.areEqual(oldItem.phone, newItem.phone) && Intrinsics.areEqual(oldItem.timestamp, newItem.timestamp);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(((ContactItem) this.oldItems.get(oldItemPosition)).id, ((ContactItem) this.newItems.get(newItemPosition)).id);
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }

}
