/*
 * Swipe behaviour for the history list. While a row is dragged, e paints a red rounded background
 * with a white delete icon in the space the row uncovers at its right edge, then moves the row.
 * When a swipe completes, f asks the view model to delete the contact, removes it from the adapter
 * and passes a deleted message to a helper. Both read the adapter and view model from the
 * HistoryListFragment given at construction.
 */
package com.dradera.recoverdata.nosave.view;

import J8.z_2;

import androidx.core.content.ContextCompat;

import R1.C_2;

import androidx.core.view.ViewCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.lifecycle.u_2;
import androidx.recyclerview.widget.RecyclerView;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import app.datastore.ContactItem;
import app.datastore.HistoryAdapter;

import java.util.WeakHashMap;

import z8.f_2;

public final class SwipeToDeleteCallback extends C_2 {

    public final HistoryListFragment fragment;
    public SwipeToDeleteCallback(HistoryListFragment historyListFragment) {
        this.fragment = historyListFragment;
        a = -1;
    }

    public final void e(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, float f2, boolean z) {
        f_2.e(canvas, "c");
        f_2.e(recyclerView, "recyclerView");
        f_2.e(viewHolder, "viewHolder");
        HistoryListFragment historyListFragment = fragment;
        // The icon is fetched on every draw call; a tint of -1 (all bits set) paints it opaque
        // white, and a missing drawable leaves its size at 0, so only the background is drawn.
        Drawable drawable1 = ContextCompat.getDrawable(historyListFragment.requireContext(), R.drawable.ic_delete_24);
        int i = 0;
        if (drawable1 != null) {
            drawable1.setTint(-1);
        }
        int intrinsicWidth = drawable1 != null ? drawable1.getIntrinsicWidth() : 0;
        int intrinsicHeight = drawable1 != null ? drawable1.getIntrinsicHeight() : 0;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor("#f44336"));
        // Shape 0 is GradientDrawable.RECTANGLE, rounded by the radius set below.
        gradientDrawable.setShape(0);
        Context context = historyListFragment.getContext();
        // 16dp when a context is available, else 16px
        gradientDrawable.setCornerRadius((context != null
                ? (Number) Integer.valueOf((int) (16 * context.getResources().getDisplayMetrics().density))
                : Float.valueOf(16.0f)).floatValue());
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        View view = viewHolder.itemView;
        f_2.d(view, "itemView");
        // Despite its name, bottom holds the row height; the icon's vertical margin (bottom -
        // intrinsicHeight) / 2 is reused below as its gap from the right edge.
        int bottom = view.getBottom() - view.getTop();
        // The background runs from right + f to right: with right 1080 and a left swipe of f =
        // -200 it covers 880 to 1080, and at f = 0 it has no width.
        gradientDrawable.setBounds(((int) f) + view.getRight(), view.getTop(), view.getRight(), view.getBottom());
        gradientDrawable.draw(canvas);
        // Example: row top 300, height 120 and a 24x24 icon give a margin of 48, so the icon spans
        // left 1008, top 348, right 1032, bottom 372 when right is 1080.
        int top = view.getTop() + ((bottom - intrinsicHeight) / 2);
        int right = (view.getRight() - ((bottom - intrinsicHeight) / 2)) - intrinsicWidth;
        int right2 = view.getRight() - ((bottom - intrinsicHeight) / 2);
        int i2 = intrinsicHeight + top;
        if (drawable1 != null) {
            drawable1.setBounds(right, top, right2, i2);
        }
        if (drawable1 != null) {
            drawable1.draw(canvas);
        }
        // Only while the row is actively dragged and no elevation is saved under the
        // item-touch-helper tag: the current elevation is saved and the row is lifted 1 above its
        // highest sibling so it draws over the others, and the tag check stops this repeating
        // while set.
        if (z && view.getTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation) == null) {
            Float previousElevation = Float.valueOf(ViewCompat.getElevation(view));
            int childCount = recyclerView.getChildCount();
            float f3 = 0.0f;
            while (i < childCount) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt != view) {
                    float childElevation = ViewCompat.getElevation(childAt);
                    if (childElevation > f3) {
                        f3 = childElevation;
                    }
                }
                i++;
            }
            ViewCompat.setElevation(view, 1.0f + f3);
            view.setTag(androidx.recyclerview.R.id.item_touch_helper_previous_elevation, previousElevation);
        }
        // The row is moved by the swipe offsets last, after the background and icon were painted
        // against its layout bounds.
        view.setTranslationX(f);
        view.setTranslationY(f2);
    }

    public final void f(RecyclerView.ViewHolder viewHolder) {
        f_2.e(viewHolder, "viewHolder");
        // The same position indexes both the ContactItem lookup and the removal, so the item
        // removed from the list is the one sent for deletion.
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        HistoryListFragment historyListFragment = fragment;
        ChatManagerViewModel viewModel = historyListFragment.getViewModel();
        HistoryAdapter historyAdapter = historyListFragment.mAdapter;

        if (historyAdapter != null) {
            ContactItem contact = (ContactItem) historyAdapter.items.get(bindingAdapterPosition);
            f_2.e(contact, "data");
            viewModel.deleteContact(contact);
            // The item leaves items before notifyItemRangeRemoved, so the adapter's count already
            // matches when the RecyclerView handles the one-item removal.
            RecyclerView.Adapter adapter = historyListFragment.mAdapter;

            if (adapter != null) {
                historyAdapter.items.remove(bindingAdapterPosition);
                adapter.notifyItemRangeRemoved(bindingAdapterPosition, 1);
                Context context = historyListFragment.getContext();
                if (context != null) {
                    String string = historyListFragment.getString(R.string.contact_deleted);
                    f_2.d(string, "getString(...)");
                    com.bumptech.glide.c_2.Q(context, string);
                    return;
                }
                return;
            }
            // An unset mAdapter reports the field name and ends in an exception instead of
            // deleting anything.
            f_2.h("mAdapter");
            throw null;
        }
        f_2.h("mAdapter");
        throw null;
    }


}
