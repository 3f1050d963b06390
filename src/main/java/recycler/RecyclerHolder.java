/*
 * A bare ViewHolder base; subclasses must pass a non-null item view, because ViewHolder rejects
 * null.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under the name the app's row holders extend. */
public abstract class RecyclerHolder extends RecyclerView.ViewHolder {
    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
