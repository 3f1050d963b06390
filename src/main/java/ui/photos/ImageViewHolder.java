/*
 * Recycler holder that keeps the inflated item binding and uses the binding's root FrameLayout as
 * its item view.
 */
package ui.photos;

import photos.ItemBinding;
import recycler.RecyclerHolder;

import android.widget.FrameLayout;

public final class ImageViewHolder extends RecyclerHolder {
    public final ItemBinding binding;

    public ImageViewHolder(ItemBinding itemBinding) {
        super((FrameLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
