/*
 * A base view holder that keeps its item view in a.
 */
package R1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under its minified name; a is the item view. */
public abstract class p0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public p0_2(View itemView) {
        super(itemView);
        // a is the same view that RecyclerView stores as itemView.
        this.a = itemView;
    }
}
