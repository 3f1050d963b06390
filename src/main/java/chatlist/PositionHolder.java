/*
 * Gives a row holder a nullable position, so click code can tell a bound row from one that has
 * left the list.
 */
package chatlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A chat row holder that can tell the row's current position (null once it is unbound). */
public abstract class PositionHolder extends RecyclerView.ViewHolder {
    public PositionHolder(View itemView) {
        super(itemView);
    }

    public Integer position() {
        // Position in the adapter that bound this holder; RecyclerView.NO_POSITION when the holder
        // has been removed or its adapter has pending changes.
        int position = getBindingAdapterPosition();
        // NO_POSITION becomes null, so callers check for null rather than compare with -1.
        return position == RecyclerView.NO_POSITION ? null : position;
    }
}
