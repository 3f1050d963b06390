/*
 * Gathers the chat list fragment's callbacks into one Function0, where an integer action code
 * chosen at construction decides which step each invoke runs against the shared fragment. Codes 3,
 * 4, 6 and 7 close the disclaimer sheet and load users. Code 8 builds the delete confirmation
 * dialog, whose cancel callback is code 9, and codes 9 and 11 dismiss or show the dialog held by
 * bootstrapLazy. Any unlisted code builds the permission sheet, whose buttons are handed new
 * instances with codes 5, 6 and 7. Code 0 returns preferences and code 8 returns a dialog; the
 * other branches return Unit.INSTANCE or throw.
 */
package chatlist.ui.support;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActivityAction;

import bindings.ProgressBinding;

import com.bumptech.glide.c_2;
import com.brarofen.global.common.PermissionChecks;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.chatlist.ui.ChatListDeleteAction;
import com.dradera.msgrecovery.chatlist.ui.ChatListFragment;

import dialog.ConfirmDialog;

import base.BottomSheet;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.compat.FragmentLanguageBinding;

import sheet.SheetDialog;

import app.viewbinding.ViewFinder;

/**
 * Each instance is bound to one fragment and one code for its whole life, so the code, not the
 * type, tells apart the many callbacks built from this class.
 */
public final class ChatListFragmentAction implements Function0 {
    /**
     * Chooses the switch branch in invoke. Codes 0 to 11 have their own branches, and every other
     * value, negative ones included, falls to the permission sheet.
     */
    public final int action;
    /**
     * The shared target of every branch. Branches read and write its fields such as
     * disclaimerDialog, binding and permissionBinding, so separate instances see each other's
     * changes.
     */
    public final ChatListFragment fragment;

    /**
     * The fragment is not checked here; a null fragment only fails once invoke touches it.
     */
    public ChatListFragmentAction(ChatListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Runs the chosen branch each time it is called, so repeated calls repeat its side effects,
     * such as dismissing dialogs, loading users or building a new sheet.
     */
    @Override
    public final Object invoke() {
        // The action number picks which of the fragment's callbacks this instance runs.
        switch (this.action) {
            case 0:
                // Mode 0 is Context.MODE_PRIVATE. The SharedPreferences object itself is returned
                // to the caller instead of Unit.
                return fragment.requireContext().getSharedPreferences("msg-rec-prefs", 0);
            case 1:
                // Writes false under shouldShowRecoveryWarning through getPref, then collapses the
                // header views, in that order on every call.
                fragment.getPref().putBoolean("shouldShowRecoveryWarning", false);
                fragment.collapseHeaderViews();
                return Unit.INSTANCE;
            case 2:
                // Calls showDisclaimer with false; codes 3, 4, 6 and 7 call it with true after
                // loading users.
                fragment.showDisclaimer(false);
                return Unit.INSTANCE;
            case 3: {
                // Dismisses the disclaimer sheet only when one exists. The field is not cleared,
                // so a later call dismisses the same instance again.
                BottomSheet bottomSheet = fragment.disclaimerDialog;
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }
                // fragment.binding is read again and checked before each view access, and
                // Intrinsics.checkNotNull throws NullPointerException if it is null at any of
                // those reads.
                FragmentLanguageBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The group view goes to c_2.t and the list view to c_2.X in that order, before
                // users are loaded.
                c_2.t((Group) binding.group);
                FragmentLanguageBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                c_2.X((RecyclerView) binding2.recyclerView);
                // Users are loaded before the switch and image views are passed to c_2.X and
                // before showDisclaimer(true) runs.
                fragment.getViewModel().loadUsers();
                FragmentLanguageBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                c_2.X((MaterialSwitch) binding3.materialSwitch);
                FragmentLanguageBinding binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);
                c_2.X((ImageView) binding4.imageView);
                fragment.showDisclaimer(true);
                return Unit.INSTANCE;
            }
            // Runs exactly the same steps as code 3, and so do codes 6 and 7. Changing one of
            // these four branches without the others makes the callers that use them behave
            // differently.
            case 4: {
                BottomSheet bottomSheet = fragment.disclaimerDialog;
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }
                FragmentLanguageBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                c_2.t((Group) binding.group);
                FragmentLanguageBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                c_2.X((RecyclerView) binding2.recyclerView);
                fragment.getViewModel().loadUsers();
                FragmentLanguageBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                c_2.X((MaterialSwitch) binding3.materialSwitch);
                FragmentLanguageBinding binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);
                c_2.X((ImageView) binding4.imageView);
                fragment.showDisclaimer(true);
                return Unit.INSTANCE;
            }
            case 5:
                // Launches the notification listener settings screen through the fragment's
                // notificationAccessLauncher only while access is missing. With access already
                // granted the branch just returns Unit.
                if (!PermissionChecks.hasNotificationAccess(fragment)) {
                    // The action string is the platform value of
                    // Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS.
                    Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    fragment.notificationAccessLauncher.launch(intent);
                }
                return Unit.INSTANCE;
            // Same steps as codes 3 and 4. The permission sheet below hands this code to its
            // lets-go button when both permissions are granted and storage still checks as
            // granted.
            case 6: {
                BottomSheet bottomSheet = fragment.disclaimerDialog;
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }
                FragmentLanguageBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                c_2.t((Group) binding.group);
                FragmentLanguageBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                c_2.X((RecyclerView) binding2.recyclerView);
                fragment.getViewModel().loadUsers();
                FragmentLanguageBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                c_2.X((MaterialSwitch) binding3.materialSwitch);
                FragmentLanguageBinding binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);
                c_2.X((ImageView) binding4.imageView);
                fragment.showDisclaimer(true);
                return Unit.INSTANCE;
            }
            // Same steps as code 3. The permission sheet hands this code to the lets-go button
            // right after code 6 whenever both permissions are granted.
            case 7: {
                BottomSheet bottomSheet = fragment.disclaimerDialog;
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }
                FragmentLanguageBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                c_2.t((Group) binding.group);
                FragmentLanguageBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                c_2.X((RecyclerView) binding2.recyclerView);
                fragment.getViewModel().loadUsers();
                FragmentLanguageBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                c_2.X((MaterialSwitch) binding3.materialSwitch);
                FragmentLanguageBinding binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);
                c_2.X((ImageView) binding4.imageView);
                fragment.showDisclaimer(true);
                return Unit.INSTANCE;
            }
            case 8: {
                // Builds the delete confirmation dialog and returns it without showing it.
                // requireContext throws IllegalStateException if the fragment is not attached.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                String title = fragment.getString(R.string.delete_messages);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String message = fragment.getString(R.string.delete_messages_confirmation);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                String confirmText = fragment.getString(R.string.delete);
                Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
                String cancelText = fragment.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                // Confirming runs ChatListDeleteAction for this fragment, and cancelling runs code
                // 9 of this class, which dismisses the dialog held in fragment.bootstrapLazy.
                ChatListDeleteAction deleteAction = new ChatListDeleteAction(fragment);
                ChatListFragmentAction cancelAction = new ChatListFragmentAction(fragment, 9);
                return new ConfirmDialog(context, title, message, confirmText, cancelText, R.color.red, deleteAction,
                        cancelAction, 128);
            }
            case 9:
                ((ConfirmDialog) fragment.bootstrapLazy.getValue()).dismiss();
                return Unit.INSTANCE;
            case 10:
                // Hands straight off to the fragment's handleBackOrContinue, with nothing added
                // around it.
                fragment.handleBackOrContinue();
                return Unit.INSTANCE;
            case 11: {
                // Takes the chats list from the current ChatListUiState reached through the view
                // model's uiState. The casts fail with ClassCastException if the state holds other
                // types.
                List chats = ((ChatListUiState) ((kotlinx.coroutines.flow.k) fragment.getViewModel().uiState.a).l()).chats;
                // Ask for confirmation only when at least one chat is selected.
                noneSelected: {
                    // An empty list leaves the labeled block at once. Otherwise the loop scans the
                    // items in order and stops at the first selected one. For example,
                    // [unselected, selected] shows the confirm dialog after two checks, while
                    // [unselected, unselected] reaches the end and breaks out to the no-selection
                    // path.
                    if (chats == null || !chats.isEmpty()) {
                        Iterator iterator = chats.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break noneSelected;
                            }
                        } while (!((ShortChatItem) iterator.next()).isSelected);
                        ((ConfirmDialog) fragment.bootstrapLazy.getValue()).show();
                        return Unit.INSTANCE;
                    }
                }
                // Reached when no chat is selected. getContext is used rather than requireContext,
                // so a detached fragment skips the c_2.Q call with the no_messages_selected text
                // instead of throwing.
                Context context = fragment.getContext();
                if (context != null) {
                    String string = fragment.getString(R.string.no_messages_selected);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    c_2.Q(context, string);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Builds and shows the sheet that asks for storage and notification access.
                Context context = fragment.requireContext();
                // The new sheet is stored in disclaimerDialog before the layout is inflated, so it
                // is already in place even when a required view is missing and the method throws
                // below.
                fragment.disclaimerDialog = new SheetDialog(context);
                // Inflated with no parent and attachToRoot false; the root is attached later
                // through setContentView.
                View view = fragment.getLayoutInflater().inflate(R.layout.dialog_wa_request_permissions, null, false);
                // missingId always holds the id of the view being looked up, so when a lookup
                // returns null the exception at the end names that view. For example, if
                // bt_request_storage_perm is absent, missingId is still
                // R.id.bt_request_storage_perm when the nested checks unwind.
                int missingId = R.id.bt_request_notification_perm;
                AppCompatButton notificationButton = (AppCompatButton) ViewFinder.find(view,
                        R.id.bt_request_notification_perm);
                if (notificationButton != null) {
                    missingId = R.id.bt_request_storage_perm;
                    AppCompatButton storageButton = (AppCompatButton) ViewFinder.find(view, R.id.bt_request_storage_perm);
                    if (storageButton != null) {
                        missingId = R.id.btn_lets_go;
                        AppCompatButton letsGoButton = (AppCompatButton) ViewFinder.find(view, R.id.btn_lets_go);
                        if (letsGoButton != null) {
                            missingId = R.id.iv_notification_access_icon;
                            ImageFilterView notificationIcon = (ImageFilterView) ViewFinder.find(view,
                                    R.id.iv_notification_access_icon);
                            if (notificationIcon != null) {
                                missingId = R.id.iv__notification_perm_status;
                                ImageView notificationStatus = (ImageView) ViewFinder.find(view,
                                        R.id.iv__notification_perm_status);
                                if (notificationStatus != null) {
                                    missingId = R.id.iv_storage_access_icon;
                                    ImageFilterView storageIcon = (ImageFilterView) ViewFinder.find(view,
                                            R.id.iv_storage_access_icon);
                                    if (storageIcon != null) {
                                        missingId = R.id.iv_storage_perm_status;
                                        ImageView storageStatus = (ImageView) ViewFinder.find(view,
                                                R.id.iv_storage_perm_status);
                                        if (storageStatus != null) {
                                            missingId = R.id.textView8;
                                            // textView8 is only checked for presence; its view is
                                            // not kept in the binding.
                                            if ((TextView) ViewFinder.find(view, R.id.textView8) != null) {
                                                missingId = R.id.tv_notification_access_desc;
                                                TextView notificationDesc = (TextView) ViewFinder.find(view,
                                                        R.id.tv_notification_access_desc);
                                                if (notificationDesc != null) {
                                                    missingId = R.id.tv_notification_access_heading;
                                                    TextView notificationHeading = (TextView) ViewFinder.find(view,
                                                            R.id.tv_notification_access_heading);
                                                    if (notificationHeading != null) {
                                                        missingId = R.id.tv_storage_access_desc;
                                                        TextView storageDesc = (TextView) ViewFinder.find(view,
                                                                R.id.tv_storage_access_desc);
                                                        if (storageDesc != null) {
                                                            // For the last two lookups missingId is set in the
                                                            // branches after the null check rather than before
                                                            // it, with the same result: the id of the view that
                                                            // was not found.
                                                            TextView storageHeading = (TextView) ViewFinder.find(view,
                                                                    R.id.tv_storage_access_heading);
                                                            if (storageHeading != null) {
                                                                View divider = ViewFinder.find(view, R.id.view);
                                                                if (divider != null) {
                                                                    // The inflated root is cast to ConstraintLayout, so
                                                                    // the layout's top element must be of that type or a
                                                                    // ClassCastException is thrown.
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    // Every view that was found goes into a
                                                                    // ProgressBinding stored on the fragment, and the
                                                                    // styling steps below reach the sheet's views
                                                                    // through fragment.permissionBinding.
                                                                    ProgressBinding permissionBinding = new ProgressBinding(0);
                                                                    permissionBinding.notificationButton = notificationButton;
                                                                    permissionBinding.storageButton = storageButton;
                                                                    permissionBinding.letsGoButton = letsGoButton;
                                                                    permissionBinding.notificationIcon = notificationIcon;
                                                                    permissionBinding.notificationStatus = notificationStatus;
                                                                    permissionBinding.storageIcon = storageIcon;
                                                                    permissionBinding.storageStatus = storageStatus;
                                                                    permissionBinding.notificationDesc = notificationDesc;
                                                                    permissionBinding.notificationHeading = notificationHeading;
                                                                    permissionBinding.storageDesc = storageDesc;
                                                                    permissionBinding.storageHeading = storageHeading;
                                                                    permissionBinding.divider = divider;
                                                                    fragment.permissionBinding = permissionBinding;
                                                                    if (root != null) {
                                                                        SheetDialog sheetDialog = fragment.disclaimerDialog;
                                                                        if (sheetDialog != null) {
                                                                            // The sheet gets the root as its content only when
                                                                            // both the root and disclaimerDialog are non-null.
                                                                            sheetDialog.setContentView(root);
                                                                        }
                                                                    }
                                                                    // The storage and notification rows are styled only
                                                                    // when an activity is attached; without one these
                                                                    // views keep what the inflated layout gave them.
                                                                    FragmentActivity activity = fragment.getActivity();
                                                                    // The default background for the lets-go button. It
                                                                    // is replaced by bg_primary_btn only when the
                                                                    // storage check passes further down.
                                                                    int letsGoBackground = R.drawable.bg_dull_rounded_border;
                                                                    if (activity != null) {
                                                                        ProgressBinding binding = fragment.permissionBinding;
                                                                        if (binding != null) {
                                                                            // Description visibility uses the platform constants
                                                                            // 0, View.VISIBLE, and 8, View.GONE, so the
                                                                            // description shows only while storage permission is
                                                                            // missing.
                                                                            c_2.X((TextView) binding.storageHeading);
                                                                            ((TextView) binding.storageDesc)
                                                                                    .setVisibility(!ChatListFragment.hasStoragePermission(activity)
                                                                                    ? 0 : 8);
                                                                            // Each styling step calls hasStoragePermission again
                                                                            // instead of keeping one result. Granted gives
                                                                            // ic_check, bg_disabled_bordered_btn, dull_text and
                                                                            // access_granted; missing gives ic_1,
                                                                            // bg_dull_rounded_border, colorPrimary and
                                                                            // grant_access.
                                                                            Drawable drawable = ContextCompat.getDrawable(activity,
                                                                                    ChatListFragment.hasStoragePermission(activity)
                                                                                    ? R.drawable.ic_check : R.drawable.ic_1);
                                                                            ((ImageView) binding.storageStatus).setImageDrawable(drawable);
                                                                            Drawable drawable2 = ContextCompat.getDrawable(activity,
                                                                                    ChatListFragment.hasStoragePermission(activity)
                                                                                    ? R.drawable.bg_disabled_bordered_btn
                                                                                    : R.drawable.bg_dull_rounded_border);
                                                                            AppCompatButton storageAccessButton = (AppCompatButton) binding.storageButton;
                                                                            storageAccessButton.setBackgroundDrawable(drawable2);
                                                                            storageAccessButton.setTextColor(ContextCompat.getColor(activity,
                                                                                    ChatListFragment.hasStoragePermission(activity)
                                                                                    ? R.color.dull_text
                                                                                    : R.color.colorPrimary));
                                                                            storageAccessButton.setText(ChatListFragment.hasStoragePermission(activity)
                                                                                    ? fragment.getString(R.string.access_granted)
                                                                                    : fragment.getString(R.string.grant_access));
                                                                            // The notification row mirrors the storage row. Its
                                                                            // text choice tests access directly while the other
                                                                            // choices test the negation, with the same outcome:
                                                                            // granted gives ic_check, bg_disabled_bordered_btn,
                                                                            // dull_text and access_granted, and missing gives
                                                                            // ic_2, bg_dull_rounded_border, colorPrimary and
                                                                            // grant_access.
                                                                            c_2.X((TextView) binding.notificationHeading);
                                                                            ((TextView) binding.notificationDesc)
                                                                                    .setVisibility(!PermissionChecks.hasNotificationAccess(fragment)
                                                                                    ? 0 : 8);
                                                                            Drawable drawable3 = ContextCompat.getDrawable(activity,
                                                                                    !PermissionChecks.hasNotificationAccess(fragment)
                                                                                    ? R.drawable.ic_2 : R.drawable.ic_check);
                                                                            ((ImageView) binding.notificationStatus).setImageDrawable(drawable3);
                                                                            Drawable drawable4 = ContextCompat.getDrawable(activity,
                                                                                    !PermissionChecks.hasNotificationAccess(fragment)
                                                                                    ? R.drawable.bg_dull_rounded_border
                                                                                    : R.drawable.bg_disabled_bordered_btn);
                                                                            AppCompatButton notificationAccessButton = (AppCompatButton) binding.notificationButton;
                                                                            notificationAccessButton.setBackgroundDrawable(drawable4);
                                                                            notificationAccessButton.setTextColor(ContextCompat.getColor(activity,
                                                                                    !PermissionChecks.hasNotificationAccess(fragment)
                                                                                    ? R.color.colorPrimary
                                                                                    : R.color.dull_text));
                                                                            notificationAccessButton.setText(PermissionChecks.hasNotificationAccess(fragment)
                                                                                    ? fragment.getString(R.string.access_granted)
                                                                                    : fragment.getString(R.string.grant_access));
                                                                            // Each access button is passed to c_2.G with a
                                                                            // string label and a callback. Storage gets an
                                                                            // ActivityAction built from 2, this fragment and the
                                                                            // activity; notification gets code 5 of this class,
                                                                            // which opens settings only if access is still
                                                                            // missing.
                                                                            c_2.G(storageAccessButton,
                                                                                    "wa_recovery_grant_strge_acss_clk",
                                                                                    new ActivityAction(2, fragment, activity));
                                                                            c_2.G(notificationAccessButton,
                                                                                    "wa_recovery_grant_noti_acss_clk",
                                                                                    new ChatListFragmentAction(fragment, 5));
                                                                        }
                                                                    }
                                                                    // The activity is fetched again here, so this block
                                                                    // runs whenever an activity is attached at this
                                                                    // point, independent of the styling block above.
                                                                    FragmentActivity currentActivity = fragment.getActivity();
                                                                    if (currentActivity != null) {
                                                                        // The lets-go button is changed only when both
                                                                        // permissions are granted. Otherwise it keeps the
                                                                        // layout's look and gets no callback from this
                                                                        // method.
                                                                        if (ChatListFragment.hasStoragePermission(currentActivity)
                                                                                && PermissionChecks.hasNotificationAccess(fragment)) {
                                                                            ProgressBinding binding = fragment.permissionBinding;
                                                                            // White text is set first, and the background and
                                                                            // callbacks follow. Each step reads
                                                                            // fragment.permissionBinding again and skips itself
                                                                            // if it is null.
                                                                            if (binding != null) {
                                                                                ((AppCompatButton) binding.letsGoButton)
                                                                                        .setTextColor(ContextCompat.getColor(currentActivity,
                                                                                        R.color.white));
                                                                            }
                                                                            ProgressBinding binding2 = fragment.permissionBinding;
                                                                            if (binding2 != null) {
                                                                                View letsGo = (AppCompatButton) binding2.letsGoButton;
                                                                                // A third getActivity call decides the background.
                                                                                // With no activity the background is set to null;
                                                                                // with storage granted it becomes bg_primary_btn;
                                                                                // otherwise it is the default chosen above.
                                                                                FragmentActivity latestActivity = fragment.getActivity();
                                                                                Drawable background;
                                                                                if (latestActivity != null) {
                                                                                    if (ChatListFragment.hasStoragePermission(latestActivity)) {
                                                                                        ProgressBinding binding3 = fragment.permissionBinding;
                                                                                        if (binding3 != null) {
                                                                                            // Code 6 is registered only inside the storage
                                                                                            // check, and code 7 is registered right after it for
                                                                                            // the same button and label; both codes run the same
                                                                                            // steps.
                                                                                            c_2.G((AppCompatButton) binding3.letsGoButton,
                                                                                                    "wa_lets_go_clk", new ChatListFragmentAction(fragment, 6));
                                                                                        }
                                                                                        letsGoBackground = R.drawable.bg_primary_btn;
                                                                                    }
                                                                                    background = ContextCompat.getDrawable(latestActivity, letsGoBackground);
                                                                                } else {
                                                                                    background = null;
                                                                                }
                                                                                letsGo.setBackground(background);
                                                                            }
                                                                            // Registered whenever both permissions are granted,
                                                                            // after any registration of code 6 above.
                                                                            ProgressBinding binding3 = fragment.permissionBinding;
                                                                            if (binding3 != null) {
                                                                                c_2.G((AppCompatButton) binding3.letsGoButton,
                                                                                        "wa_lets_go_clk", new ChatListFragmentAction(fragment, 7));
                                                                            }
                                                                        }
                                                                        // Icon tints are set whenever an activity is
                                                                        // attached, whatever the permission state:
                                                                        // access_granted_text when storage is granted,
                                                                        // colorPrimary when it is not.
                                                                        int storageTint = ChatListFragment.hasStoragePermission(currentActivity)
                                                                                ? ContextCompat.getColor(currentActivity,
                                                                                R.color.access_granted_text)
                                                                                : ContextCompat.getColor(currentActivity,
                                                                                R.color.colorPrimary);
                                                                        ProgressBinding binding = fragment.permissionBinding;
                                                                        if (binding != null) {
                                                                            ((ImageFilterView) binding.storageIcon).setColorFilter(storageTint);
                                                                        }
                                                                        // The same rule for the notification icon, based on
                                                                        // hasNotificationAccess.
                                                                        int notificationTint = PermissionChecks.hasNotificationAccess(fragment)
                                                                                ? ContextCompat.getColor(currentActivity,
                                                                                R.color.access_granted_text)
                                                                                : ContextCompat.getColor(currentActivity,
                                                                                R.color.colorPrimary);
                                                                        ProgressBinding binding2 = fragment.permissionBinding;
                                                                        if (binding2 != null) {
                                                                            ((ImageFilterView) binding2.notificationIcon).setColorFilter(notificationTint);
                                                                        }
                                                                    }
                                                                    // The sheet is shown only after all styling is done.
                                                                    // This line is reached only when every required view
                                                                    // was found, because the missing-view path throws
                                                                    // first.
                                                                    Dialog dialog = fragment.disclaimerDialog;
                                                                    if (dialog != null) {
                                                                        dialog.show();
                                                                    }
                                                                    return Unit.INSTANCE;
                                                                }
                                                                missingId = R.id.view;
                                                            } else {
                                                                missingId = R.id.tv_storage_access_heading;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName gives the full
                // resource name for missingId, which is appended to the fixed message text.
                String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(s);
            }
        }
    }
}
