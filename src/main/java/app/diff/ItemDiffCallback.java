/*
 * Chooses the identity test by kind, while the contents test is always equals.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.dradera.recoverdata.core.FileInfo;

/**
 * The list adapters' item comparison; the kind says what the items are. Kind 6: files
 * ({@link FileInfo}), the same item when the path is the same, unchanged when all fields are equal.
 * Other kinds compare items by equality.
 */
public final class ItemDiffCallback<T> extends DiffUtil.ItemCallback<T> {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        // With kind 6, two files at the same path that differ in any other field count as the same
        // item with changed contents, so the row is updated rather than removed and reinserted.
        if (this.kind == 6 && oldItem instanceof FileInfo && newItem instanceof FileInfo) {
            return ((FileInfo) oldItem).getPath().equals(((FileInfo) newItem).getPath());
        }
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }
}
