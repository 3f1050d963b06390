/*
 * Binds the three child views of an item_date root. inflate inflates the layout without attaching
 * it to the parent and passes the view to bind, which looks each child up by id in a fixed order.
 * bind either returns a binding with every view set or throws, so the public fields are never
 * null.
 */
package itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import app.viewbinding.ViewFinder;

/** View binding of layout item_date (one date row of a direct-chat's history: date, time, delete). */
public final class ItemDateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView tvDate;
    public final TextView tvTime;
    public final ImageView ivDelete;

    private ItemDateBinding(ConstraintLayout root, TextView tvDate, TextView tvTime, ImageView ivDelete) {
        this.root = root;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.ivDelete = ivDelete;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The parent only supplies layout params; the caller must add the root to it.
     */
    public static ItemDateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_date, parent, false));
    }

    public static ItemDateBinding bind(View view) {
        // missing always holds the id currently being looked for, so the exception names the first
        // absent view; for example, if tv_date is found but tv_time is absent, the message names
        // tv_time.
        int missing = R.id.tv_date;
        TextView date = ViewFinder.findChildViewById(view, R.id.tv_date);
        if (date != null) {
            missing = R.id.tv_time;
            TextView time = ViewFinder.findChildViewById(view, R.id.tv_time);
            if (time != null) {
                missing = R.id.iv_delete;
                ImageView delete = ViewFinder.findChildViewById(view, R.id.iv_delete);
                if (delete != null) {
                    // The cast throws ClassCastException if the root is not a ConstraintLayout.
                    return new ItemDateBinding((ConstraintLayout) view, date, time, delete);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missing));
    }
}
