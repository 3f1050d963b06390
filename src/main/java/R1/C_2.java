/*
 * A swipe-only item-touch callback: the touch helper's draw and swipe events are routed to the
 * abstract e and f, which subclasses implement.
 */
package R1;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper.SimpleCallback under its minified name: swipe left, no drag. e draws the swiped
 * row (onChildDraw), f handles a completed swipe (onSwiped).
 */
public abstract class C_2 extends ItemTouchHelper.SimpleCallback {

    /** Cached value; -1 while unset. */
    public int a = -1;

    public C_2() {
        // 0 turns dragging off; LEFT is the only swipe direction.
        super(0, ItemTouchHelper.LEFT);
    }

    public abstract void e(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

    public abstract void f(RecyclerView.ViewHolder viewHolder);

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false refuses every move, although drag is already off.
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // super.onChildDraw is not called, so the default translation of the row is never applied;
        // e must draw or move the row itself. actionState is not passed on.
        e(c, recyclerView, viewHolder, dX, dY, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // direction is not passed on, since LEFT is the only swipe this callback allows.
        f(viewHolder);
    }
}
