/*
 * Row holder for the deep-scan entry in the recovered-items list. It is built on a
 * FragmentMainBinding whose root must be a ConstraintLayout, or the casts throw. At construction
 * it passes the root to c_2.G, together with the event name "rcnt_del_deep_scan_clk" and a
 * DispatchTask of type 12 bound to the adapter.
 */
package app.home;

import R1.p0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tasks.DispatchTask;
import bindings.FragmentMainBinding;
import app.quabevio.RecoveredItemsAdapter;

import com.bumptech.glide.c_2;

public final class DeepScanViewHolder extends p0_2 {
    public final RecoveredItemsAdapter owner;
    /** The same adapter, under the name the adapter's bind reads. */
    public final RecoveredItemsAdapter adapter;
    public final FragmentMainBinding binding;

    public DeepScanViewHolder(RecoveredItemsAdapter receiverAdapter, FragmentMainBinding binding) {
        super((ConstraintLayout) binding.root);
        ConstraintLayout root = (ConstraintLayout) binding.root;
        this.owner = receiverAdapter;
        this.adapter = receiverAdapter;
        this.binding = binding;
        c_2.G(root, "rcnt_del_deep_scan_clk", new DispatchTask(receiverAdapter, 12));
    }
}
