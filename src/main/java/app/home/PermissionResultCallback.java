/*
 * Handles the results of the home screen's two storage-access requests, chosen by type. Type 0
 * reads a runtime permission map, and any other type handles the return from a settings screen
 * through Environment.isExternalStorageManager. Both paths log an analytics event, and on a grant
 * both push the access state into MainViewModel's permissionState and start the image scan. On API
 * 33 and above they also request notification permission, in the map path only after a grant.
 */
package app.home;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResult;

import com.dradera.recoverdata.core.main.MainViewModel;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.dradera.recoverdata.home.ui.HomeFragment;

import java.util.Map;

import z8.f_2;

public final class PermissionResultCallback implements androidx.activity.result.ActivityResultCallback {

    public final int type;

    public final HomeFragment fragment;

    public PermissionResultCallback(HomeFragment homeFragment, int i) {
        this.type = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (type) {
            case 0:
                Map<String, Boolean> perms = (Map) obj;
                // Read and write must both map to true. A missing entry yields null and counts as
                // denied, so {READ: true, WRITE: false} takes the denied branch.
                boolean z = f_2.a(perms.get("android.permission.READ_EXTERNAL_STORAGE"), Boolean.TRUE) && f_2.a(perms.get("android.permission.WRITE_EXTERNAL_STORAGE"), Boolean.TRUE);
                HomeFragment homeFragment = this.fragment;
                if (z) {
                    AnalyticsLogger.logEvent("home_storage_perm_res_true");
                    ((MainViewModel) homeFragment.viewModel.getValue()).permissionState.update(Boolean.TRUE);
                    // The splash scans only with access granted; granted here, home starts the scan.
                    homeFragment.getScanViewModel().startScanningImages();
                    int i = Build.VERSION.SDK_INT;
                    // POST_NOTIFICATIONS exists only from API 33, so older versions skip the
                    // request.
                    if (i >= 33) {
                        Activity activity = homeFragment.getActivity();
                        if (activity != null) {
                            activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 10101);
                        }
                    }
                } else {
                    AnalyticsLogger.logEvent("home_storage_perm_res_false");
                }
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                // The outcome comes from the current all-files-access state, not from the
                // ActivityResult. The logged event ends in "true" or "false".
                AnalyticsLogger.logEvent("home_storage_perm_res_" + Environment.isExternalStorageManager());
                HomeFragment homeFragment2 = this.fragment;
                ((MainViewModel) homeFragment2.viewModel.getValue()).permissionState.update(Environment.isExternalStorageManager());
                if (Environment.isExternalStorageManager()) {
                    homeFragment2.getScanViewModel().startScanningImages();
                }
                int i2 = Build.VERSION.SDK_INT;
                // Unlike the map path, this request is made whether or not access was granted.
                if (i2 >= 33) {
                    Activity activity2 = homeFragment2.getActivity();
                    if (activity2 != null) {
                        activity2.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 10101);
                    }
                }
                return;
        }
    }
}
