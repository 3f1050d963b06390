/*
 * A plain adapter whose framework overrides forward to the abstract count, bind and create methods
 * a, g and h.
 */
package R1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter under its minified name: a is getItemCount, g onBindViewHolder, h
 * onCreateViewHolder, d notifyDataSetChanged.
 */
public abstract class Q_2 extends RecyclerView.Adapter<p0_2> {
    public abstract int a();

    public abstract void g(p0_2 holder, int position);

    public abstract p0_2 h(ViewGroup parent, int viewType);

    /** Redraws every row (notifyDataSetChanged). */
    public final void d() {
        // Rebinds every row without item animations; it is final, so subclasses cannot change it.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(p0_2 holder, int position) {
        g(holder, position);
    }

    @Override
    public p0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h(parent, viewType);
    }
}
