/*
 * Binds one history row. bind looks up four children by id, checks them together and builds the
 * holder; inflate only inflates the row and then calls bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of layout item_history (one number of the direct-message history). */
public final class ItemHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivInfo;
    public final ImageView ivWhatsapp;
    public final TextView tvNumber;
    public final TextView tvTime;

    /**
     * Public, so a caller can also build a holder from views it already has, in which case no null
     * check is made.
     */
    public ItemHistoryBinding(ConstraintLayout rootView, ImageView ivInfo, ImageView ivWhatsapp,
            TextView tvNumber, TextView tvTime) {
        this.rootView = rootView;
        this.ivInfo = ivInfo;
        this.ivWhatsapp = ivWhatsapp;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates the row with the parent's layout params, not attached to it. */
    public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_history, parent, false));
    }

    public static ItemHistoryBinding bind(View view) {
        // View.findViewById searches the row root itself and all of its descendants.
        ImageView ivInfo = view.findViewById(R.id.iv_info);
        ImageView ivWhatsapp = view.findViewById(R.id.iv_whatsapp);
        TextView tvNumber = view.findViewById(R.id.tv_number);
        TextView tvTime = view.findViewById(R.id.tv_time);
        // All four lookups run before this check, and the message does not say which one failed;
        // it reports only the layout name.
        if (ivInfo == null || ivWhatsapp == null || tvNumber == null || tvTime == null) {
            throw new NullPointerException("Missing required view in item_history");
        }
        // The cast requires the row root to be a ConstraintLayout.
        return new ItemHistoryBinding((ConstraintLayout) view, ivInfo, ivWhatsapp, tvNumber, tvTime);
    }
}
