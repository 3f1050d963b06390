/*
 * Holds one linear-list row: its binding's root becomes the item view, and the binding and owning
 * adapter are kept for binding and click handlers.
 */
package app.filelist;

import recycler.ItemViewHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.ExitBinding;

public final class AudioViewHolder extends ItemViewHolder {
    public final FileAdapter adapter;
    public final ExitBinding binding;

    public AudioViewHolder(FileAdapter adapter, ExitBinding exitBinding) {
        super((ConstraintLayout) exitBinding.root);
        this.adapter = adapter;
        this.binding = exitBinding;
    }
}
