/*
 * Runs when the chat list needs storage access. It returns at once if the fragment's permission
 * check already passes; otherwise it starts one of the fragment's two result launchers, and those
 * launchers handle whatever follows when the user comes back.
 */
package actions;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.dradera.msgrecovery.chatlist.ui.ChatListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A chat-list action that needs the activity. Kind 2 asks for storage access: all-files access in
 * the system settings from Android 11, else the read and write storage permissions.
 */
public final class ActivityAction implements Function0 {
    public final int kind;
    public final ChatListFragment fragment;
    public final FragmentActivity activity;

    public ActivityAction(int kind, ChatListFragment fragment, FragmentActivity activity) {
        this.kind = kind;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        if (ChatListFragment.hasStoragePermission(activity)) {
            return Unit.INSTANCE;
        }
        // From Android 11 the storage permissions alone do not give broad file access, so the user
        // is sent to the all-files access settings instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            // When no activity handles the per-app settings page, the general all-files access
            // list opens instead, so the launch always has a handler.
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            }
            fragment.notificationPermissionLauncher.launch(intent);
        } else {
            // Before Android 11, both the read and the write permission are asked for in one
            // request.
            fragment.settingsLauncher.launch(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
        return Unit.INSTANCE;
    }
}
