/*
 * Handles taps on a linear-list row. It reports the row's current position and file to the
 * selection listener with action code 0, then redraws that row.
 */
package app.filelist;

import android.view.View;

import com.dradera.recoverdata.core.FileInfo;

import callbacks.SelectionListener;

public final class AudioClickListener implements View.OnClickListener {
    public final int mode;
    public final SelectionListener listener;
    public final AudioViewHolder holder;
    public final FileInfo info;
    public final FileAdapter adapter;

    public AudioClickListener(SelectionListener listener, AudioViewHolder holder, FileInfo info, FileAdapter adapter, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.holder = holder;
        this.info = info;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Both modes run the same steps. FileAdapter gives the checkbox mode 0 and the row
        // container mode 1.
        switch (this.mode) {
            case 0:
                // The position is read from the holder at click time, not captured at bind time,
                // so a row that has since moved reports where it is now.
                listener.onSelect(holder.getPosition(), 0, info);
                adapter.notifyItemChanged(holder.getPosition());
                return;
            default:
                listener.onSelect(holder.getPosition(), 0, info);
                adapter.notifyItemChanged(holder.getPosition());
                return;
        }
    }
}
