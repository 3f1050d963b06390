/*
 * Row holder for one recently deleted item, whose TypedHolder primary view must be a
 * ConstraintLayout. It passes that root to c_2.G with the event name "rcnt_del_itm_clk" and an
 * ActionLambda of type 6 that captures both this holder and the adapter.
 */
package app.home;

import R1.p0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.TypedHolder;
import app.navigation.ActionLambda;
import app.quabevio.RecoveredItemsAdapter;

import com.bumptech.glide.c_2;

public final class RecentItemViewHolder extends p0_2 {
    public final TypedHolder binding;

    public RecentItemViewHolder(RecoveredItemsAdapter receiverAdapter, TypedHolder binding) {
        super((ConstraintLayout) binding.primary);
        ConstraintLayout root = (ConstraintLayout) binding.primary;
        this.binding = binding;
        c_2.G(root, "rcnt_del_itm_clk", new ActionLambda(6, this, receiverAdapter));
    }
}
