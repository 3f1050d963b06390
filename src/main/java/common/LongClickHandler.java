/*
 * A long-click listener for one bound row. It keeps the adapter, the row's item, the view holder
 * and a list kind. On a long press it passes the item and the current position to the Function2
 * the adapter holds, if there is one.
 */
package common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.quabevio.RecoveredItemsAdapter;

import kotlin.jvm.functions.Function2;

/**
 * Long press on a row of the WhatsApp media lists: hands (item, position) to the adapter's
 * long-click function (its secondary handler). kind names the list (1 documents, 2 photos,
 * 4 videos); the position is read at press time, null once the row is unbound.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final RecoveredItemsAdapter adapter;
    public final Object item;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public LongClickHandler(RecoveredItemsAdapter adapter, Object item, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        Object handler = adapter.secondaryHandler;
        // Without a Function2 the press is not consumed (false), so the view's default long-press
        // handling continues.
        if (!(handler instanceof Function2)) {
            return false;
        }
        int position = holder.getBindingAdapterPosition();
        ((Function2) handler).invoke(item, position == -1 ? null : position);
        // Returning true consumes the long press, so the view does not go on to run its normal
        // click.
        return true;
    }
}
