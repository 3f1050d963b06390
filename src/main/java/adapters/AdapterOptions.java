/*
 * Gives DiffUtil a callback in which two items are the same item only when they are equal, and
 * unchanged by the same test. As a result, an edited item shows as a removal plus an insertion
 * rather than an in-place update.
 */
package adapters;

import android.annotation.SuppressLint;

import java.util.Objects;

import recycler.RecyclerConfig;

/**
 * The diff callbacks of the app's list adapters, one class chosen by kind. Kind 3: the WhatsApp
 * image pager, whose items are file paths (the same path is the same page). Other kinds compare
 * items by equality.
 */
public final class AdapterOptions extends RecyclerConfig {
    public final int kind;

    public AdapterOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
