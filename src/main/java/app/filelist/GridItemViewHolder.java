/*
 * Holds one grid cell: its binding's root becomes the item view, and the binding and owning
 * adapter are kept for thumbnail loading and click handlers.
 */
package app.filelist;

import bindings.FragmentSavedAudioBinding;

import recycler.ItemViewHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class GridItemViewHolder extends ItemViewHolder {
    public final FragmentSavedAudioBinding binding;
    public final FileAdapter adapter;

    public GridItemViewHolder(FileAdapter adapter2, FragmentSavedAudioBinding fragmentSavedAudioBinding) {
        super((ConstraintLayout) fragmentSavedAudioBinding.root);
        this.adapter = adapter2;
        this.binding = fragmentSavedAudioBinding;
    }
}
