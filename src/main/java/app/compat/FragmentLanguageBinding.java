/*
 * Inflates or binds the chat-list layout and looks up thirteen child views by id, failing fast if
 * any is missing. Each view is exposed under its layout name, and seven of them also under a
 * second field that points to the same object. inflate always inflates detached and attaches by
 * hand, so bind sees the same view either way.
 */
package app.compat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import app.viewbinding.ViewFinder;

/**
 * View binding of layout fragment_chat_list (the recovered-chats list). The helpers of the screen
 * read some views under second names: group = noPermissionUi, recyclerView = usersList,
 * materialSwitch / recoverySwitch = swIsRecoveryOn, imageView = ivOpenDisclaimer,
 * permissionNeededText = tvNoPermissoinGiven, chatListPermissionBg = ivCloseWarning.
 */
public final class FragmentLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Group noPermissionUi;
    public final RecyclerView usersList;
    public final MaterialSwitch swIsRecoveryOn;
    public final ImageView ivOpenDisclaimer;
    public final AppCompatButton btnOpenDisclaimer;
    public final TextView tvNoPermissoinGiven;
    public final ImageView ivCloseWarning;
    public final Group noMsgsUi;
    public final Group selectionUi;
    public final ImageView btnClose;
    public final TextView tvTitle;
    public final TextView selectAllChats;
    public final ImageView ivDelete;

    /**
     * These fields are aliases, not separate views: a state set through recoverySwitch or
     * materialSwitch is the same state read through swIsRecoveryOn.
     */
    public final Group group;
    public final RecyclerView recyclerView;
    public final MaterialSwitch materialSwitch;
    public final MaterialSwitch recoverySwitch;
    public final ImageView imageView;
    public final TextView permissionNeededText;
    public final ImageView chatListPermissionBg;

    /**
     * The constructor is private; instances come only from bind, which supplies the views in the
     * order of its id array.
     */
    private FragmentLanguageBinding(ConstraintLayout root, Group noPermissionUi, RecyclerView usersList,
            MaterialSwitch swIsRecoveryOn, ImageView ivOpenDisclaimer, AppCompatButton btnOpenDisclaimer,
            TextView tvNoPermissoinGiven, ImageView ivCloseWarning, Group noMsgsUi, Group selectionUi,
            ImageView btnClose, TextView tvTitle, TextView selectAllChats, ImageView ivDelete) {
        this.root = root;
        this.noPermissionUi = noPermissionUi;
        this.usersList = usersList;
        this.swIsRecoveryOn = swIsRecoveryOn;
        this.ivOpenDisclaimer = ivOpenDisclaimer;
        this.btnOpenDisclaimer = btnOpenDisclaimer;
        this.tvNoPermissoinGiven = tvNoPermissoinGiven;
        this.ivCloseWarning = ivCloseWarning;
        this.noMsgsUi = noMsgsUi;
        this.selectionUi = selectionUi;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
        this.selectAllChats = selectAllChats;
        this.ivDelete = ivDelete;
        this.group = noPermissionUi;
        this.recyclerView = usersList;
        this.materialSwitch = swIsRecoveryOn;
        this.recoverySwitch = swIsRecoveryOn;
        this.imageView = ivOpenDisclaimer;
        this.permissionNeededText = tvNoPermissoinGiven;
        this.chatListPermissionBg = ivCloseWarning;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps a single code path. With
        // attachToParent true the parent must be non-null, or addView throws.
        View view = inflater.inflate(R.layout.fragment_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentLanguageBinding bind(View view) {
        // The array order is the contract with the constructor call below: views[i] is cast to the
        // type at position i+1 of the constructor. For example, index 4 (btn_open_disclaimer)
        // becomes the AppCompatButton. Adding a view means appending its id here and its cast at
        // the same index.
        int[] ids = {R.id.no_permission_ui, R.id.users_list, R.id.sw_is_recovery_on, R.id.iv_open_disclaimer,
                R.id.btn_open_disclaimer, R.id.tv_no_permissoin_given, R.id.iv_close_warning, R.id.no_msgs_ui,
                R.id.selection_ui, R.id.btn_close, R.id.tv_title, R.id.select_all_chats, R.id.iv_delete};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The message uses the id's resource name, so the missing view is named as in the
                // layout; the loop stops at the first one missing.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // If the root or a child has a different class than its cast, a ClassCastException is
        // thrown here, after every lookup has already succeeded.
        return new FragmentLanguageBinding((ConstraintLayout) view, (Group) views[0], (RecyclerView) views[1],
                (MaterialSwitch) views[2], (ImageView) views[3], (AppCompatButton) views[4], (TextView) views[5],
                (ImageView) views[6], (Group) views[7], (Group) views[8], (ImageView) views[9], (TextView) views[10],
                (TextView) views[11], (ImageView) views[12]);
    }
}
