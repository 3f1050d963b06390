/*
 * One View.OnClickListener serving several lists and dialogs, with the int type, passed last to
 * the constructor, deciding what the three captured objects are. Types 0 and 3 serve a bottom
 * sheet's open button: first is the dialog, second the fragment and third a file path. Types 2, 4,
 * 5 and the default forward a click to an adapter's or holder's onItemClick with the item and the
 * holder's position. Type 1 forwards a chat item with its summary key.
 */
package app.media;

import android.content.Context;
import android.view.View;

import com.dradera.msgrecovery.audio.WaAudioFragment;
import com.dradera.msgrecovery.docs.QuabeVioFragment;
import com.dradera.msgrecovery.userchat.ui.ChatItemClickListener;

import chatdetail.ChatViewHolder;

import chatlist.ChatListHolder;
import chatlist.PositionHolder;

import chatlist.ui.support.ChatItem;
import chatlist.ui.support.ChatListItemClickAction;
import chatlist.ui.support.ShortChatItem;
import chatlist.ui.support.ChatSummary;

import kotlin.jvm.functions.Function2;

import app.recovery.media.MediaItem;

import photos.ClickListener;
import photos.PhotoViewHolder;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import video.ui.ItemViewHolder;
import video.ui.WaVideoFragmentHandler;

import app.quabevio.DocViewHolder;
import app.quabevio.RecoveredItemsAdapter;

// Click listener whose action is chosen by type; first, second and third hold the captured values.
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Nothing checks the objects against the type, so a mismatched pairing fails with
     * ClassCastException on click.
     */
    public ClickHandler(Object obj, Object obj2, Object obj3, int i9) {
        this.type = i9;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // The sheet is dismissed before the path goes to c_2.A, and it stays dismissed even
            // when the fragment has no context.
            case 0:
                {
                    ((BottomSheetDialog) this.first).dismiss();
                    Context context = ((WaAudioFragment) this.second).getContext();
                    if (context != null) {
                        com.bumptech.glide.c_2.A(context, (String) this.third);
                    }
                    return;
                }
            case 1:
                {
                    ChatListHolder holder = (ChatListHolder) this.first;
                    // third is not read in this branch.
                    ChatListItemClickAction action = (ChatListItemClickAction) holder.onItemClick;
                    // The summary is read from the clicked item itself, so later changes to the
                    // list do not affect which chat is reported.
                    ChatSummary summary = ((ShortChatItem) this.second).summary;
                    action.invoke((ShortChatItem) this.second, summary.key);
                    return;
                }
            case 2:
                {
                    Function2 callback = ((RecoveredItemsAdapter) this.first).onItemClick;
                    // The position is read when the click happens, not when the handler is built.
                    Integer position = ((DocViewHolder) this.third).position();
                    callback.invoke((MediaItem) this.second, position);
                    return;
                }
            case 3:
                {
                    ((BottomSheetDialog) this.first).dismiss();
                    Context context = ((QuabeVioFragment) this.second).getContext();
                    if (context != null) {
                        com.bumptech.glide.c_2.A(context, (String) this.third);
                    }
                    return;
                }
            case 4:
                {
                    // Same path as type 2 for photo rows, with onItemClick cast to ClickListener.
                    ClickListener action = (ClickListener) ((RecoveredItemsAdapter) this.first).onItemClick;
                    Integer position = ((PhotoViewHolder) this.third).position();
                    action.invoke((MediaItem) this.second, position);
                    return;
                }
            case 5:
                {
                    ChatItemClickListener listener = (ChatItemClickListener) ((ChatListHolder) this.first).onItemClick;
                    Integer position = ((ChatViewHolder) this.third).position();
                    listener.invoke((ChatItem) this.second, position);
                    return;
                }
            default:
                {
                    // Reached by any type above 5 or below 0. Video rows read the position through
                    // itemPosition rather than position.
                    WaVideoFragmentHandler handler = (WaVideoFragmentHandler) ((RecoveredItemsAdapter) this.first).onItemClick;
                    Integer position = ((ItemViewHolder) this.third).itemPosition();
                    handler.invoke((MediaItem) this.second, position);
                    return;
                }
        }
    }
}
