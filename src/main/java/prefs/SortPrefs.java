/*
 * Reads and writes the enum's name under one key, using a fresh PrefManager on each call; reading
 * turns the stored name back into the enum.
 */
package prefs;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dradera.recoverdata.saved.sort.SortType;

/**
 * The sort order of the recovery scan lists, kept in the app's preferences under
 * KEY_RECOVERY_SORT_TYPE (the sort sheets of the scan screens store the user's choice there).
 */
public final class SortPrefs {
    public static final String KEY_RECOVERY_SORT_TYPE = "KEY_RECOVERY_SORT_TYPE";

    private SortPrefs() {
    }

    /** The stored order, DEFAULT when none is stored, the value is unknown or there is no context. */
    public static SortType getSortType(Fragment fragment) {
        Context context = fragment.getContext();
        // A fragment with no context gets DEFAULT without touching storage.
        return context == null ? SortType.DEFAULT : getSortType(context);
    }

    public static SortType getSortType(Context context) {
        String name = new PrefManager(context).getString(KEY_RECOVERY_SORT_TYPE, SortType.DEFAULT.name());
        try {
            return SortType.valueOf(name);
        } catch (IllegalArgumentException | NullPointerException e) {
            return SortType.DEFAULT;
        }
    }

    public static void setSortType(Context context, SortType sortType) {
        new PrefManager(context).putString(KEY_RECOVERY_SORT_TYPE, sortType.name());
    }
}
