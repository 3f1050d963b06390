/*
 * The sort sheet passes the chosen SortType as the first argument and the second is ignored. The
 * previously saved order is read before the new one is written, so analytics can tell a repeat
 * choice from a change. Only then are the photos re-sorted.
 */
package app.recovery.photo;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.dradera.recoverdata.recovery.photo.ImageRecoveryFragment;
import com.dradera.recoverdata.saved.sort.SortType;

import helpers.AdHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import prefs.PrefManager;

/**
 * The photo scan screen's sort presenter (kind 1, what ImageRecoveryClickListener 0 gives the sort
 * sheet): the chosen order is kept as the recovery sort order and the found photos are re-sorted
 * in it, like the video screen's VideoSortCallback.
 */
public final class ImageRecoveryCallbacks implements Function2<Object, Object, Unit> {
    public final ImageRecoveryFragment fragment;
    public final int kind;

    public ImageRecoveryCallbacks(ImageRecoveryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if anything other than a SortType is passed.
        SortType sortType = (SortType) obj;
        Context context = fragment.getContext();
        PrefManager prefManager = AdHelper.getPrefManager(fragment);
        // Reads the manager's SharedPreferences directly and gets "DEFAULT" when no order was
        // saved yet; it is null when there is no PrefManager at all.
        String old = prefManager != null ? ((SharedPreferences) prefManager.prefs).getString("KEY_RECOVERY_SORT_TYPE", "DEFAULT") : null;
        if (prefManager != null) {
            prefManager.putString("KEY_RECOVERY_SORT_TYPE", sortType.toString());
        }
        // Example: choosing the stored order again logs "img_rec_old_sort_" plus its name. With no
        // PrefManager, old is null and every choice logs as new.
        AnalyticsLogger.logEvent((sortType.toString().equals(old) ? "img_rec_old_sort_" : "img_rec_new_sort_") + sortType);
        if (context != null) {
            // The order given to applySort is read back through AdHelper.getSortType after the
            // write, not taken from sortType. The step is skipped when the fragment has no
            // context.
            fragment.getViewModel().applySort(context, AdHelper.getSortType(fragment));
        }
        return Unit.INSTANCE;
    }
}
