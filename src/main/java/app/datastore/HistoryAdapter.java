/*
 * RecyclerView adapter for the history list that keeps its own list of ContactItem rows and binds
 * each one to an item_history row. addAll and clear replace the whole list and redraw every row
 * with notifyDataSetChanged. Binding formats the phone number, picks and formats a time, wires two
 * click listeners back to the owning fragment, and shows the info icon only when the contact has a
 * note.
 */
package app.datastore;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradera.recoverdata.nosave.view.GeneralExtensionsKt;
import com.dradera.recoverdata.nosave.view.HistoryListFragment;

import databinding.ItemHistoryBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final HistoryListFragment fragment;
    /**
     * Raw list of ContactItem objects; onBindViewHolder casts each entry.
     */
    public final ArrayList items;

    public HistoryAdapter(Context context, HistoryListFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        this.items = new ArrayList<>();
    }

    /** Shows these contacts instead of the current ones (the history list's latest contents). */
    @SuppressWarnings("unchecked")
    public final void addAll(List contacts) {
        // Passing an empty list leaves the adapter empty.
        this.items.clear();
        this.items.addAll(contacts);
        notifyDataSetChanged();
    }

    public final void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        ContactItem item = (ContactItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "data");
        ItemHistoryBinding binding = holder.binding;
        TextView phoneView = binding.tvNumber;
        String timeText = "";
        String phoneNumber = item.phone;
        if (phoneNumber == null) {
            phoneNumber = "";
        } else if (phoneNumber.length() == 12) {
            String countryCode = phoneNumber.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(countryCode, "substring(...)");
            String number = phoneNumber.substring(2, phoneNumber.length());
            Intrinsics.checkNotNullExpressionValue(number, "substring(...)");
            phoneNumber = "+" + countryCode + " " + number;
        }
        phoneView.setText(phoneNumber);

        List logList = item.logList;
        Long timeStamp;
        // The last entry in logList is used as the time. The item's own timestamp is used only
        // when logList is null, empty, or ends in null.
        if (logList == null || (timeStamp = (Long) kotlin.collections.CollectionsKt.lastOrNull(logList)) == null) {
            timeStamp = item.timestamp;
        }

        if (timeStamp != null) {
            DateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            DateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault());
            Date date = new Date(timeStamp.longValue());
            // A stamp from today shows only the time (hh:mm a). A stamp that falls on today once
            // one day (86,400,000 ms) is added shows "Yesterday" plus the time. Anything older
            // shows the full dd/MM/yyyy hh:mm a.
            if (DateUtils.isToday(timeStamp)) {
                timeText = timeFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(timeText, "format(...)");
            } else if (DateUtils.isToday(timeStamp + 86400000L)) {
                timeText = "Yesterday " + timeFormat.format(date);
            } else {
                timeText = dateTimeFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(timeText, "format(...)");
            }
        }

        // Uppercasing with Locale.ROOT gives the same casing on every device locale. With no
        // timestamp at all the text stays empty.
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String upperCase = timeText.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        binding.tvTime.setText(upperCase);
        HistoryAdapter adapter = holder.adapter;
        // The WhatsApp icon uses kind 0 and the whole row uses kind 1.
        binding.ivWhatsapp.setOnClickListener(new HistoryItemClickListener(adapter, item, 0));
        binding.rootView.setOnClickListener(new HistoryItemClickListener(adapter, item, 1));
        ImageView infoIcon = binding.ivInfo;
        String note = item.note;
        boolean hasNote = note != null && note.length() > 0;

        GeneralExtensionsKt.setVisibleOrGone(infoIcon, hasNote);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new HistoryViewHolder(this, ItemHistoryBinding.inflate(LayoutInflater.from(this.context), parent));
    }

}
