/*
 * View holder base whose one helper turns the binding adapter position into a nullable Integer.
 */
package recycler;

import R1.p0_2;

import android.view.View;

/** The base of the video grid cells: a view holder that reports its adapter position. */
public abstract class ViewHolderBase extends p0_2 {
    public ViewHolderBase(View itemView) {
        super(itemView);
    }

    /** The adapter position, or null once the cell is unbound. */
    public Integer itemPosition() {
        int position = getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, so a cell that is not bound gives null instead.
        return position == -1 ? null : position;
    }
}
