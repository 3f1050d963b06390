/*
 * Keeps heartbeat days in a SharedPreferences file per key. storeEntry adds the UTC day to the
 * user agent's set and records it as the last stored day. getEntries reads back every set-valued
 * key with its days sorted. clearEntries removes all the sets but keeps that marker. All three
 * methods synchronize on the instance, so a store cannot interleave with a read or a clear.
 */
package app.analytics2;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Heartbeat storage of one Firebase app (HeartBeatInfoStorage): a preferences file maps each
 * user agent to the set of days it was seen; a day is stored once, whatever the agent.
 */
public final class SavedItemsAdapter {
    /**
     * This is the one string entry in the file; getEntries skips it because its value is not a
     * Set.
     */
    private static final String LAST_STORED_DATE = "last-used-date";
    private final SharedPreferences preferences;

    public SavedItemsAdapter(Context context, String persistenceKey) {
        // Each persistenceKey gets its own file, so callers with different keys never see each
        // other's days.
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + persistenceKey, Context.MODE_PRIVATE);
    }

    private static String formatDay(long millis) {
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe. With
        // UTC set, the day changes at UTC midnight; for example, millis 0 formats as "1970-01-01".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** Records that userAgent was active on the day of millis, unless that day is already stored. */
    public synchronized void storeEntry(long millis, String userAgent) {
        String day = formatDay(millis);
        if (day.equals(preferences.getString(LAST_STORED_DATE, ""))) {
            return;
        }
        // The set is copied because the Set returned by getStringSet must not be modified in
        // place. An agent with no stored days starts from an empty set.
        Set<String> days = new HashSet<>(preferences.getStringSet(userAgent, new HashSet<>()));
        days.add(day);
        // Both keys go through one editor, so the day and the marker are committed together; apply
        // writes to disk asynchronously.
        preferences.edit().putStringSet(userAgent, days).putString(LAST_STORED_DATE, day).apply();
    }

    /** Every stored user agent with its days, in ascending day order. */
    public synchronized ArrayList<HeartbeatEntry> getEntries() {
        ArrayList<HeartbeatEntry> entries = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                @SuppressWarnings("unchecked")
                ArrayList<String> days = new ArrayList<>((Set<String>) entry.getValue());
                // A plain string sort is also chronological here, because the fixed-width
                // year-month-day format sorts the same way as the calendar.
                Collections.sort(days);
                entries.add(new HeartbeatEntry(entry.getKey(), days));
            }
        }
        return entries;
    }

    /** Forgets every stored day; the last stored date is kept so today is not stored again. */
    public synchronized void clearEntries() {
        String lastDay = preferences.getString(LAST_STORED_DATE, "");
        // An editor always runs clear() before its puts, whatever order they are called in, so the
        // marker survives while every user-agent set is removed.
        preferences.edit().clear().putString(LAST_STORED_DATE, lastDay).apply();
    }
}
