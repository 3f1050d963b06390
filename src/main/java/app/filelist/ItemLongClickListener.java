/*
 * Handles long presses on both list layouts. It reports the holder's current position and the file
 * with action code 1, redraws that item, and returns true. Returning true consumes the press, so
 * no ordinary click follows.
 */
package app.filelist;

import recycler.ItemViewHolder;

import android.view.View;

import com.dradera.recoverdata.core.FileInfo;

import callbacks.SelectionListener;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final SelectionListener listener;
    public final ItemViewHolder holder;
    public final FileInfo info;
    public final FileAdapter adapter;

    public ItemLongClickListener(SelectionListener listener, ItemViewHolder holder, FileInfo info, FileAdapter adapter, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.holder = holder;
        this.info = info;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Modes 0 and 1 cast the holder to GridItemViewHolder, and any other mode casts it to
        // AudioViewHolder. A mismatched pairing throws ClassCastException, which is why
        // FileAdapter passes 0 or 1 for grid cells and 2 for linear rows.
        switch (this.mode) {
            case 0:
                GridItemViewHolder gridItemViewHolder = (GridItemViewHolder) holder;
                listener.onSelect(gridItemViewHolder.getPosition(), 1, info);
                this.adapter.notifyItemChanged(gridItemViewHolder.getPosition());
                return true;
            case 1:
                GridItemViewHolder gridItemViewHolder2 = (GridItemViewHolder) holder;
                listener.onSelect(gridItemViewHolder2.getPosition(), 1, info);
                this.adapter.notifyItemChanged(gridItemViewHolder2.getPosition());
                return true;
            default:
                AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
                listener.onSelect(audioViewHolder.getPosition(), 1, info);
                this.adapter.notifyItemChanged(audioViewHolder.getPosition());
                return true;
        }
    }
}
