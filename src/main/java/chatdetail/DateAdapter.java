/*
 * Binds a list of millisecond timestamps to date rows in a recycler adapter. onCreateViewHolder
 * inflates an ItemDateBinding row and wraps it in a DateViewHolder, which onBindViewHolder casts
 * back. Each bind reads one timestamp, turns it into a day label and a 12-hour time, and writes
 * both texts into that row's binding.
 */
package chatdetail;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import itembinding.ItemDateBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import recycler.ItemChangeAdapter;
import recycler.RecyclerHolder;

public final class DateAdapter extends ItemChangeAdapter {
    /**
     * Read by position; every element must be a Number holding epoch milliseconds, or the cast in
     * onBindViewHolder throws ClassCastException.
     */
    public final ArrayList dates = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.dates.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, final int position) {
        DateViewHolder viewHolder = (DateViewHolder) recyclerHolder;
        final long longValue = ((Number) this.dates.get(position)).longValue();
        // Both formatters are built on every bind with the default locale, so 21:05 shows as
        // "09:05 PM" in an English locale.
        final DateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        final DateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        final Date date = new Date(longValue);
        // 86400000 ms is one day: a time one day before today counts as yesterday
        Pair pair = DateUtils.isToday(longValue) ? new Pair("Today", simpleDateFormat.format(date)) : DateUtils.isToday(86400000 + longValue) ? new Pair("Yesterday", simpleDateFormat.format(date)) : new Pair(simpleDateFormat2.format(date), simpleDateFormat.format(date));
        // The first text is "Today", "Yesterday" or the dd/MM/yyyy date, while the time text comes
        // from the same formatter in all three cases.
        String dateText = (String) pair.getFirst();
        String timeText = (String) pair.getSecond();
        ItemDateBinding itemBinding = viewHolder.binding;
        itemBinding.tvDate.setText(dateText);
        itemBinding.tvTime.setText(timeText);
        com.bumptech.glide.c_2.t(itemBinding.ivDelete);
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemDateBinding itemBinding = ItemDateBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new DateViewHolder(itemBinding);
    }
}
