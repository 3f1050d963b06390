package app.recovery.photo;

import R1.p0_2;

import android.widget.FrameLayout;

import app.compat.ItemBinding;

/**
 * A recycler view holder whose item view is the root of the binding.
 */
public final class BindingViewHolder extends p0_2 {
    public final ItemBinding binding;

    public BindingViewHolder(ItemBinding itemBinding) {
        super((FrameLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
