/*
 * Packs the chat screen's callbacks into one no-argument function whose behaviour is chosen by
 * kind: confirming or cancelling deletion, going back, asking for deletion, sharing selected
 * messages as text, opening the messaging app, and building the back-press callback or the
 * confirmation dialog. The dialog built by the default case is wired to kinds 0 and 1, and cases
 * 0, 1 and 3 reach a dialog through the fragment's lazyHandler. Every case except 6 and the
 * default returns Unit.
 */
package userchat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import chatlist.ui.support.ChatItem;
import model.UserChatUiState;
import kotlin.collections.CollectionsKt;
import com.brarofen.global.common.PackageHelper;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.chatlist.ui.UserChatViewModel;
import com.dradera.msgrecovery.userchat.ui.UserChatFragment;
import kotlin.Unit;
import databinding.FragmentUserChatBinding;
import dialog.ConfirmDialog;
import formatting.ItemTextMapper;
import kotlin.jvm.functions.Function0;
import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.k;

public final class UserChatActions implements Function0 {
    /**
     * 0 confirms deletion, 1 cancels it, 2 goes back, 3 asks for deletion, 4 shares, 5 opens the
     * messaging app and 6 returns a BackPressCallback; any other value returns a new
     * ConfirmDialog.
     */
    public final int kind;
    public final UserChatFragment fragment;

    public UserChatActions(UserChatFragment userChatFragment, int i) {
        kind = i;
        fragment = userChatFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                UserChatFragment userChatFragment = fragment;
                ((ConfirmDialog) userChatFragment.lazyHandler.getValue()).dismiss();
                userChatFragment.getViewModel().deleteSelected();
                UserChatViewModel viewModel = userChatFragment.getViewModel();
                // Retry until the flag is switched off without a concurrent change in between.
                k flow;
                Object current;
                do {
                    flow = viewModel.isRefreshing;
                    current = flow.l();
                    ((Boolean) current).getClass();
                } while (!flow.k(current, Boolean.FALSE));
                viewModel.refresh();
                return Unit.INSTANCE;
            case 1:
                ((ConfirmDialog) fragment.lazyHandler.getValue()).dismiss();
                return Unit.INSTANCE;
            case 2:
                fragment.handleBack();
                return Unit.INSTANCE;
            case 3:
                UserChatFragment userChatFragment2 = fragment;
                // The selection is read from the current UI state's items, not from the messages
                // value that sharing uses.
                List<ChatItem> list = ((UserChatUiState) ((k) userChatFragment2.getViewModel().uiState.a).l()).items;
                // The confirmation only opens when at least one message is selected.
                for (ChatItem item : list) {
                    if (item.selected) {
                        ((ConfirmDialog) userChatFragment2.lazyHandler.getValue()).show();
                        return Unit.INSTANCE;
                    }
                }
                // No item was selected, so the no_messages_selected text is passed to c_2.Q, but
                // only when a context is available.
                Context context = userChatFragment2.getContext();
                if (context != null) {
                    String string = userChatFragment2.getString(R.string.no_messages_selected);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    com.bumptech.glide.c_2.Q(context, string);
                }
                return Unit.INSTANCE;
            case 4:
                UserChatFragment userChatFragment3 = fragment;
                Iterable list2 = (Iterable) userChatFragment3.getViewModel().messages.l();
                ArrayList arrayList = new ArrayList();
                // Keeps the selected items in the order of the view model's messages value.
                for (Object obj : list2) {
                    if (((ChatItem) obj).selected) {
                        arrayList.add(obj);
                    }
                }
                // The items are joined with newlines through ItemTextMapper(1); a limit of -1
                // means no truncation, so the ellipsis is never used. Two selected items mapped to
                // "hi" and "ok" give "hi\nok"; with none selected the text is empty and the
                // chooser still opens.
                String l0 = CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", new ItemTextMapper(1));
                Context requireContext = userChatFragment3.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", l0);
                // Wrapping the plain-text send intent in a chooser makes the user pick a target
                // app each time.
                requireContext.startActivity(Intent.createChooser(intent, "Share via"));
                return Unit.INSTANCE;
            case 5:
                UserChatFragment userChatFragment4 = fragment;
                Context context2 = userChatFragment4.getViewModel().appContext;
                // When both packages are installed, the
                // action_userChatFragment_to_waChoiceBottomSheet action runs with an empty bundle,
                // and only when g() returns a non-null value whose h equals R.id.userChatFragment.
                if (PackageHelper.isInstalled(context2, "com.whatsapp") && PackageHelper.isInstalled(context2, "com.whatsapp.w4b")) {
                    androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(userChatFragment4);
                    if (navController != null) {
                        Bundle bundle = new Bundle();
                        androidx.navigation.h_2 destination = navController.g();
                        if (destination != null && R.id.userChatFragment == destination.h) {
                            navController.m(R.id.action_userChatFragment_to_waChoiceBottomSheet, bundle, null);
                        }
                    }
                } else if (PackageHelper.isInstalled(userChatFragment4.getViewModel().appContext, "com.whatsapp")) {
                    Context context3 = userChatFragment4.getContext();
                    if (context3 != null) {
                        PackageHelper.openApp(context3, "com.whatsapp");
                    }
                } else if (PackageHelper.isInstalled(userChatFragment4.getViewModel().appContext, "com.whatsapp.w4b")) {
                    Context context4 = userChatFragment4.getContext();
                    if (context4 != null) {
                        PackageHelper.openApp(context4, "com.whatsapp.w4b");
                    }
                } else {
                    // When neither package is installed, the open button is passed to c_2.L and
                    // the not-installed message to c_2.Q; binding must be set or this throws.
                    FragmentUserChatBinding binding = userChatFragment4.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    com.bumptech.glide.c_2.L((Button) binding.openWhatsappButton);
                    Context context5 = userChatFragment4.getContext();
                    if (context5 != null) {
                        String string2 = userChatFragment4.getString(R.string.whatsapp_not_installed);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        com.bumptech.glide.c_2.Q(context5, string2);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                return new BackPressCallback(fragment);
            default:
                UserChatFragment userChatFragment5 = fragment;
                Context requireContext2 = userChatFragment5.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                String string3 = userChatFragment5.getString(R.string.delete_messages);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = userChatFragment5.getString(R.string.delete_messages_confirmation);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                String string5 = userChatFragment5.getString(R.string.delete);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                String string6 = userChatFragment5.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                // The title, message, confirm and cancel labels come from string resources and the
                // confirm colour is R.color.red; confirming runs kind 0 and cancelling runs kind 1
                // on the same fragment.
                return new ConfirmDialog(requireContext2, string3, string4, string5, string6, R.color.red, new UserChatActions(userChatFragment5, 0), new UserChatActions(userChatFragment5, 1), 128);
        }
    }
}
