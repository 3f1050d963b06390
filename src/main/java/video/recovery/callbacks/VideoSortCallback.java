/*
 * Two-argument callback for the video recovery screen. Mode 0 takes a key and a result Bundle and
 * completes recovery only when the bundle asks to resume and a static flag is set. Other modes
 * take the chosen SortType, store it under KEY_RECOVERY_SORT_TYPE, log whether it changed and
 * re-sort the view model.
 */
package video.recovery.callbacks;

import android.content.SharedPreferences;
import android.os.Bundle;

import prefs.PrefManager;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.dradera.recoverdata.recovery.video.VideoRecoveryFragment;
import com.dradera.recoverdata.saved.sort.SortType;

import helpers.AdHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z8.Intrinsics;

public final class VideoSortCallback implements Function2 {

    public final int mode;
    public final VideoRecoveryFragment fragment;

    public VideoSortCallback(VideoRecoveryFragment fragmentObj, int modeIndex) {
        this.mode = modeIndex;
        this.fragment = fragmentObj;
    }

    @Override // y8.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int currentMode = this.mode;
        VideoRecoveryFragment videoRecoveryFragment = this.fragment;
        if (currentMode == 0) {
            String str = (String) obj;
            Bundle bundle = (Bundle) obj2;
            Intrinsics.checkNotNullParameter(str, "<unused var>");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Both conditions are needed, and getBoolean returns false when "resume" is absent.
            // The flag is cleared by VideoRecoveryClickListener modes 1 and 6 and its default
            // branch.
            if (bundle.getBoolean("resume") && android.support.v4.media.session.b_2.f) {
                videoRecoveryFragment.completeRecovery();
            }
            return unit;
        }
        SortType sortType = (SortType) obj;
        String unusedKey = (String) obj2;
        Intrinsics.checkNotNullParameter(sortType, "selectedSortType");
        Intrinsics.checkNotNullParameter(unusedKey, "<unused var>");
        PrefManager prefManager = AdHelper.getPrefManager(videoRecoveryFragment);
        // The old value is read before the write so the event can tell a changed choice from a
        // repeated one. With no PrefManager the old value is null, which never equals the new
        // type's string, so the choice logs as new.
        String string = prefManager != null ? ((SharedPreferences) prefManager.prefs).getString("KEY_RECOVERY_SORT_TYPE", "DEFAULT") : null;
        PrefManager updatedPrefs = AdHelper.getPrefManager(videoRecoveryFragment);
        if (updatedPrefs != null) {
            updatedPrefs.putString("KEY_RECOVERY_SORT_TYPE", sortType.toString());
        }
        if (!Intrinsics.areEqual(string, sortType.toString())) {
            AnalyticsLogger.logEvent("vid_rec_new_sort_" + sortType);
        } else {
            AnalyticsLogger.logEvent("vid_rec_old_sort_" + sortType);
        }
        // The type passed to applySort comes from AdHelper.getSortType rather than directly from
        // the sortType argument.
        videoRecoveryFragment.getViewModel().applySort(AdHelper.getSortType(videoRecoveryFragment));
        return unit;
    }
}
