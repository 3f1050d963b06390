/*
 * Adds nothing to RecyclerHolder; subclasses must pass their row view up.
 */
package recycler;

import android.view.View;

/** The row holders of the file lists (grid cells and list rows). */
public abstract class ItemViewHolder extends RecyclerHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
