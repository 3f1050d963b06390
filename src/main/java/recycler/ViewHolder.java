/*
 * Passes the item view up to R1.p0_2 and adds no state or behaviour.
 */
package recycler;

import android.view.View;

/** RecyclerView.ViewHolder under the name the saved-video pages extend ({@code a} is the item view). */
public abstract class ViewHolder extends R1.p0_2 {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
