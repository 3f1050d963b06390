/*
 * Turns a click on a chat row into view-model selection changes or navigation, with an action code
 * choosing between two behaviors. Code 0 always toggles the chat's selection and first updates
 * isDeleting when the state is not in selection mode. Any other code toggles only in selection
 * mode; otherwise it logs a click and passes the clicked user name in a Bundle with the
 * action_chatListFragment_to_userChatFragment id.
 */
package chatlist.ui.support;

import android.os.Bundle;

import com.brarofen.global.common.analytics.AnalyticsLogger;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.msgrecovery.chatlist.ui.ChatListFragment;
import com.dradera.msgrecovery.chatlist.ui.ChatListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChatListItemClickAction implements Function2 {
    public final int action;
    public final ChatListFragment fragment;

    public ChatListItemClickAction(ChatListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object userName) {
        // Arguments arrive untyped and are cast to ShortChatItem and String, so other types fail
        // with ClassCastException before any branch runs.
        ShortChatItem chatItem = (ShortChatItem) item;
        String str = (String) userName;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(chatItem, "shortChatItem");
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                // Switch selection mode on first, then toggle the chat.
                if (!((ChatListUiState) ((kotlinx.coroutines.flow.k) fragment.getViewModel().uiState.a).l()).isSelectionMode) {
                    ChatListViewModel viewModel = fragment.getViewModel();
                    kotlinx.coroutines.flow.k deleting;
                    Object current;
                    do {
                        deleting = viewModel.isDeleting;
                        current = deleting.l();
                    } while (!deleting.k(current, Boolean.TRUE));
                }
                // A selected chat is deselected and an unselected one selected, judged by the
                // item's own isSelected flag.
                if (chatItem.isSelected) {
                    fragment.getViewModel().deselectChat(chatItem);
                } else {
                    fragment.getViewModel().selectChat(chatItem);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(chatItem, "shortChatItem");
                Intrinsics.checkNotNullParameter(str, "clickedUserName");
                if (((ChatListUiState) ((kotlinx.coroutines.flow.k) fragment.getViewModel().uiState.a).l()).isSelectionMode) {
                    if (chatItem.isSelected) {
                        fragment.getViewModel().deselectChat(chatItem);
                    } else {
                        fragment.getViewModel().selectChat(chatItem);
                    }
                } else {
                    // Logged before the navigation checks, so the event is recorded even when no
                    // navigation follows.
                    AnalyticsLogger.logEvent("wa_recovery_chat_clk");
                    androidx.navigation.d_2 navController = android.support.v4.media.session.b_2.j(fragment);
                    if (navController != null) {
                        androidx.navigation.h_2 destination = navController.g();
                        // Navigation happens only when the controller exists and the current
                        // destination's h equals R.id.chatListFragment, so clicks that arrive
                        // while another destination is current are ignored.
                        if (destination != null && R.id.chatListFragment == destination.h) {
                            Bundle bundle = new Bundle();
                            bundle.putString("userName", str);
                            navController.m(R.id.action_chatListFragment_to_userChatFragment, bundle, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
