/*
 * Serves as a two-argument callback for five different fragments, with type choosing both the
 * class the stored Fragment is cast to and how the two arguments are read. Type 0 takes a sort
 * choice and list name for SavedFragment, 1 and 2 take a result key and Bundle for
 * EvlaLorStartFragment and WaImagePreviewFragment, 3 takes a chat item and index for
 * UserChatFragment, and any other value handles a recent-deleted item tap on HomeFragment. A type
 * that does not match the fragment passed in makes the cast throw ClassCastException on invoke.
 * Each case returns Unit.
 */
package recovery.saved.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ads.AdHelper;

import chatlist.ui.support.ChatItem;
import model.UserChatUiState;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.evlalor.ui.start.EvlaLorStartFragment;
import com.dradera.msgrecovery.chatlist.ui.UserChatViewModel;
import com.dradera.msgrecovery.photo.WaImagePreviewFragment;
import com.dradera.msgrecovery.userchat.ui.UserChatFragment;
import com.dradera.recoverdata.core.FileInfo;
import com.dradera.recoverdata.home.ui.HomeFragment;
import com.dradera.recoverdata.saved.core.ui.SavedFragment;
import com.dradera.recoverdata.saved.sort.SortType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import prefs.PrefManager;

public final class SavedFragmentCallback implements Function2 {
    public final int type;
    public final Fragment fragment;

    public SavedFragmentCallback(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // obj is the chosen SortType and obj2 names the list to re-sort; both must be
                // non-null or checkNotNullParameter throws.
                SortType sortType = (SortType) obj;
                String str = (String) obj2;
                Intrinsics.checkNotNullParameter(sortType, "selectedSortType");
                Intrinsics.checkNotNullParameter(str, "listRef");
                SavedFragment savedFragment = (SavedFragment) this.fragment;
                // The getClass() call throws NullPointerException if the fragment is null, before
                // any preference is written.
                savedFragment.getClass();
                // The sort type is stored as its toString() text; with no PrefManager the save is
                // skipped, but the list reference below is still set.
                PrefManager prefManager = AdHelper.prefs(savedFragment);
                if (prefManager != null) {
                    prefManager.putString("KEY_CURRENT_SORT_TYPE", sortType.toString());
                }
                savedFragment.getSavedMediaViewModel().setListRef(str);
                break;
            case 1:
                String unused = (String) obj;
                Bundle bundle = (Bundle) obj2;
                Intrinsics.checkNotNullParameter(unused, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Intrinsics.areEqual copes with a missing key (null), so only the exact value
                // cancelled shows the error; any other result does nothing.
                if (Intrinsics.areEqual(bundle.getString("uploadImageResult"), "cancelled")) {
                    EvlaLorStartFragment evlaLorStartFragment = (EvlaLorStartFragment) this.fragment;
                    String string = evlaLorStartFragment.getString(R.string.please_select_an_image_to_continue);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    EvlaLorStartFragment.showError(evlaLorStartFragment, string);
                    break;
                }
                break;
            case 2:
                String unused2 = (String) obj;
                Bundle bundle2 = (Bundle) obj2;
                Intrinsics.checkNotNullParameter(unused2, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle2, "bundle");
                // getBoolean defaults to false for a missing key, so the recovering dialog opens
                // only when the bundle sets onDismiss to true.
                if (bundle2.getBoolean("onDismiss")) {
                    ((WaImagePreviewFragment) this.fragment).showRecoveringDialog();
                    break;
                }
                break;
            case 3:
                ChatItem chatItem = (ChatItem) obj;
                // Unboxing obj2 throws NullPointerException if the index is null.
                int intValue = (Integer) obj2;
                Intrinsics.checkNotNullParameter(chatItem, "chatItem");
                UserChatFragment userChatFragment = (UserChatFragment) this.fragment;
                // Outside selection mode, a tap on a chat also sets the view model's isRefreshing
                // flag before the chat is toggled; in selection mode only the toggle runs.
                if (!((UserChatUiState) ((kotlinx.coroutines.flow.k) userChatFragment.getViewModel().uiState.a).l()).isSelectionMode) {
                    UserChatViewModel viewModel = userChatFragment.getViewModel();
                    kotlinx.coroutines.flow.k kVar;
                    Object current;
                    // Sets the flag to true with a compare-and-set retry loop.
                    do {
                        kVar = viewModel.isRefreshing;
                        current = kVar.l();
                        ((Boolean) current).getClass();
                    } while (!kVar.k(current, Boolean.TRUE));
                }
                // The item's current selected flag picks the direction: a selected chat at
                // intValue is deselected, an unselected one is selected.
                if (chatItem.selected) {
                    userChatFragment.getViewModel().deselectChat(intValue);
                    break;
                } else {
                    userChatFragment.getViewModel().selectChat(intValue);
                    break;
                }
            default:
                HomeFragment homeFragment = (HomeFragment) this.fragment;
                Integer position = (Integer) obj;
                FileInfo fileInfo = (FileInfo) obj2;
                try {
                    // The FileInfo is wrapped in a PendingAction of type 3 together with the
                    // fragment and handed to AdHelper.showInterstitial under the placement key
                    // inter_impr_recent_del_item_click.
                    AdHelper.showInterstitial(homeFragment, "inter_impr_recent_del_item_click", new PendingAction(3, fileInfo, homeFragment));
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    Context context = homeFragment.getContext();
                    if (context != null) {
                        com.bumptech.glide.c_2.Q(context, "Image Not Openable");
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
