/*
 * Handles taps on chat list rows. In selection mode it selects or deselects the chat at the tapped
 * position. Otherwise it classifies the chat's message preview as photo, video, audio or something
 * else. It logs a matching analytics event and launches one of four fragment coroutines on the
 * fragment's scope.
 */
package com.dradera.msgrecovery.userchat.ui;

import androidx.lifecycle.u_2;

import chatlist.ui.support.ChatItem;
import model.UserChatUiState;

import chatmodel.Chat;

import com.brarofen.global.common.EvlaLorResultViewModel;
import com.brarofen.global.common.analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.k;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ChatItemClickListener implements Function2 {
    public final UserChatFragment fragment;

    public ChatItemClickListener(UserChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        ChatItem chatItem = (ChatItem) item;
        int index = (Integer) position;
        Intrinsics.checkNotNullParameter(chatItem, "chatItem");
        UserChatFragment fragment = this.fragment;
        // Reads selection mode from the current UI state at tap time, so the same tap toggles in
        // selection mode and opens media outside it.
        if (((UserChatUiState) ((k) fragment.getViewModel().uiState.delegate).l()).selectionMode) {
            if (chatItem.selected) {
                fragment.getViewModel().deselectChat(index);
            } else {
                fragment.getViewModel().selectChat(index);
            }
        } else {
            fragment.getViewModel();
            Chat chat = chatItem.chat;
            Intrinsics.checkNotNullParameter(chat, "chat");
            String message = chat.message;
            // Derive the media kind from the message preview text
            String str = "";
            // For example, "Photo" must match exactly, while "Video (0:12)" and "Voice message
            // (0:05)" match by prefix. Any other text, including an empty message, leaves `str` as
            // "", which is handled as documents.
            if (EvlaLorResultViewModel.normalizeText(message).equals("Photo")) {
                str = "photo";
            } else if (kotlin.text.StringsKt.startsWith(EvlaLorResultViewModel.normalizeText(message), "Video (", false)) {
                str = "video";
            } else if (kotlin.text.StringsKt.startsWith(EvlaLorResultViewModel.normalizeText(message), "Voice message (", false)) {
                str = "audio";
            }
            String mediaType = str;
            // Each hash case is confirmed with `equals`. The empty string matches no case, so it
            // falls through to the documents branch.
            switch (mediaType.hashCode()) {
                case 112202875:
                    if (mediaType.equals("video")) {
                        AnalyticsLogger.logEvent("wa_chat_video_msg_clk");
                        kotlinx.coroutines.a_2.e(u_2.f(fragment), null, null, new UserChatFragment$onCreateView$1$2(fragment, null), 3);
                        return Unit.INSTANCE;
                    }
                    break;

                case 106642994:
                    if (mediaType.equals("photo")) {
                        AnalyticsLogger.logEvent("wa_chat_photo_msg_clk");
                        kotlinx.coroutines.a_2.e(u_2.f(fragment), null, null, new UserChatFragment$onCreateView$1$1(fragment, null), 3);
                        return Unit.INSTANCE;
                    }
                    break;

                case 93166550:
                    if (mediaType.equals("audio")) {
                        AnalyticsLogger.logEvent("wa_chat_audio_msg_clk");
                        kotlinx.coroutines.a_2.e(u_2.f(fragment), null, null, new UserChatFragment$onCreateView$1$3(fragment, null), 3);
                        return Unit.INSTANCE;
                    }
            }
            // Reached for every preview that matched no media kind.
            AnalyticsLogger.logEvent("wa_chat_docs_msg_clk");
            kotlinx.coroutines.a_2.e(u_2.f(fragment), null, null, new UserChatFragment$onCreateView$1$4(fragment, null), 3);
        }

        return Unit.INSTANCE;
    }
}
